// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.FenceBlock (the real game can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

// Connections to neighbours (neighbour updates) are not modelled here.
public class FenceBlock extends Block {
	public FenceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
