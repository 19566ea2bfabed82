// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLClientSetupEvent (the real NeoForge/FML can't be had here).
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
