// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.Enchantment (the real game can't be had here).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

// Enchantments are data-driven in 1.21.1; with no data packs here an enchantment is only its id.
public record Enchantment(ResourceLocation id) {
}
