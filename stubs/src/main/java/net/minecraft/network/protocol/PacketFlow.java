// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.PacketFlow (the real game can't be had here).
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND;
}
