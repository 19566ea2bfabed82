// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.DoubleHighBlockItem (the real game can't be had here).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class DoubleHighBlockItem extends BlockItem {
	public DoubleHighBlockItem(Block block, Item.Properties properties) {
		super(block, properties);
	}
}
