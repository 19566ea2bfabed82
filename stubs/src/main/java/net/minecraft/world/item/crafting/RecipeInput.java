// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeInput (the real game can't be had here).
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface RecipeInput {
	ItemStack getItem(int index);

	int size();
}
