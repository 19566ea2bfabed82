// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ArmorMaterial (the real game can't be had here).
package net.minecraft.world.item;

import java.util.Map;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, float toughness, float knockbackResistance) {
}
