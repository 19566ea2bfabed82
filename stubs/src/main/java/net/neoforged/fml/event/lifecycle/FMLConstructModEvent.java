// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLConstructModEvent (the real NeoForge/FML can't be had here).
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
