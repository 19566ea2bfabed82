// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.InventoryMenu (the real game can't be had here).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		for (int i = 0; i < inventory.getContainerSize(); i++)
			addSlot(new Slot(inventory, i, 0, 0));
	}

	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * This moves nothing, unlike the game, which shift-click moves the slot's stack into another
	 * part of the inventory.
	 */
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
