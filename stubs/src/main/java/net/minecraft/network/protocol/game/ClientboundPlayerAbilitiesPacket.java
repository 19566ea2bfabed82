// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket (the real game can't be had here).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<Object> {
	public final boolean flying, canFly, instabuild, invulnerable;

	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		flying = abilities.flying;
		canFly = abilities.mayfly;
		instabuild = abilities.instabuild;
		invulnerable = abilities.invulnerable;
	}
}
