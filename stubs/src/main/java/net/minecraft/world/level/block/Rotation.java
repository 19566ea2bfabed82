// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.Rotation (the real game can't be had here).
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180
}
