// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.SlabBlock (the real game can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

// Slabs stay single here (no top/double states).
public class SlabBlock extends Block {
	public SlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
