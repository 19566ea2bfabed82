// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeHolder (the real game can't be had here).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {
}
