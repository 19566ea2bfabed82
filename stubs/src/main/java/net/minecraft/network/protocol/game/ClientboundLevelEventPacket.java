// Stand-in for Minecraft 1.21.1's net.minecraft.network.protocol.game.ClientboundLevelEventPacket (the real game can't be had here).
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public record ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean globalEvent) implements Packet<Object> {
}
