// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeType (the real game can't be had here).
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
