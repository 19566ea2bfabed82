// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.LeavesBlock (the real game can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

// Leaves do not decay here.
public class LeavesBlock extends Block {
	public LeavesBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
