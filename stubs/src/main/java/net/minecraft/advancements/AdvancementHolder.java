// Stand-in for Minecraft 1.21.1's net.minecraft.advancements.AdvancementHolder (the real game can't be had here).
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the id; the game's record also holds the advancement.
 */
public record AdvancementHolder(ResourceLocation id) {
}
