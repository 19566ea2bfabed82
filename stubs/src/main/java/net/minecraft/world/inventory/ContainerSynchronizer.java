// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.ContainerSynchronizer (the real game can't be had here).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

// The server player's link to the client's copy of its open menu (only slot changes are sent here).
public interface ContainerSynchronizer {
	void sendSlotChange(AbstractContainerMenu menu, int slot, ItemStack stack);
}
