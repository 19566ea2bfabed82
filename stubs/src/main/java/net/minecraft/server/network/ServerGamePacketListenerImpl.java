// Stand-in for Minecraft 1.21.1's net.minecraft.server.network.ServerGamePacketListenerImpl (the real game can't be had here).
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

// The server's end of a player's connection; here it also knows the client side's player (the other end).
public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	private final Player clientPlayer;

	public ServerGamePacketListenerImpl(ServerPlayer player, Player clientPlayer) {
		this.player = player;
		this.clientPlayer = clientPlayer;
	}

	public Player clientPlayer() {
		return clientPlayer;
	}

	// Vanilla packets only refresh what the client already shows; the abilities packet sets the client player's abilities.
	public void send(Packet<?> packet) {
		if (packet instanceof net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket p && clientPlayer != null) {
			net.minecraft.world.entity.player.Abilities a = clientPlayer.getAbilities();
			a.flying = p.flying;
			a.mayfly = p.canFly;
			a.instabuild = p.instabuild;
			a.invulnerable = p.invulnerable;
		}
	}

	/**
	 * This moves both ends at once. The game moves the server player and sends a position packet
	 * that the client must confirm.
	 */
	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.moveTo(x, y, z, yRot, xRot);
		if (clientPlayer != null)
			clientPlayer.moveTo(x, y, z, yRot, xRot);
	}
}
