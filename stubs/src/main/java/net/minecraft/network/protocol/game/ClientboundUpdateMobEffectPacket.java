// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket (the real game can't be had here).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

public record ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect, boolean blend) implements Packet<Object> {
}
