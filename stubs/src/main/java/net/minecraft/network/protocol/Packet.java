// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.Packet (the real game can't be had here).
package net.minecraft.network.protocol;

/**
 * This interface is empty here. The game's Packet declares type() and handle(listener).
 */
public interface Packet<T> {
}
