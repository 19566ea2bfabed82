// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.ClickType (the real game can't be had here).
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP
}
