// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.projectile.ItemSupplier (the real game can't be had here).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack getItem();
}
