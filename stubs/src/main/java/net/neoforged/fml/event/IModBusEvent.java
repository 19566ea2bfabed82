// Stand-in for FML's net.neoforged.fml.event.IModBusEvent (the real NeoForge/FML can't be had here).
package net.neoforged.fml.event;

public interface IModBusEvent {
}
