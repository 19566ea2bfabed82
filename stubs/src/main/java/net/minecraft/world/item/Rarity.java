// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Rarity (the real game can't be had here).
package net.minecraft.world.item;

public enum Rarity {
	UNCOMMON, RARE, EPIC
}
