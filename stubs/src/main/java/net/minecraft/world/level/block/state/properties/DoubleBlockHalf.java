// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.properties.DoubleBlockHalf (the real game can't be had here).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoubleBlockHalf implements StringRepresentable {
	UPPER, LOWER;
}
