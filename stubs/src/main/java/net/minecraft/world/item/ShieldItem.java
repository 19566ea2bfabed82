// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ShieldItem (the real game can't be had here).
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}
}
