// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.BucketItem (the real game can't be had here).
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
	public BucketItem(Fluid content, Item.Properties properties) {
		super(properties);
	}
}
