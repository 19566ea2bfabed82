// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeSerializer (the real game can't be had here).
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {
}
