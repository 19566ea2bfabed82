// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.material.FlowingFluid (the real game can't be had here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

// Fluids here keep their states but do not spread.
public abstract class FlowingFluid extends Fluid {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;
}
