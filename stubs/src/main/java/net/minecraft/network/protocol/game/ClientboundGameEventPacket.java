// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.game.ClientboundGameEventPacket (the real game can't be had here).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(ClientboundGameEventPacket.Type event, float param) implements Packet<Object> {
	public static final Type WIN_GAME = new Type(4);

	public record Type(int id) {
	}
}
