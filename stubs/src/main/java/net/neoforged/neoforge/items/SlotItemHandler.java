// Stand-in for NeoForge 21.1's net.neoforged.neoforge.items.SlotItemHandler (the real NeoForge can't be had here).
package net.neoforged.neoforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// A menu slot that reads and writes an item handler's slot (its vanilla container is an empty one, as in NeoForge).
public class SlotItemHandler extends Slot {
	private static final Container EMPTY = new Container() {
		public int getContainerSize() {
			return 0;
		}

		public boolean isEmpty() {
			return true;
		}

		public ItemStack getItem(int slot) {
			return ItemStack.EMPTY;
		}

		public ItemStack removeItem(int slot, int count) {
			return ItemStack.EMPTY;
		}

		public ItemStack removeItemNoUpdate(int slot) {
			return ItemStack.EMPTY;
		}

		public void setItem(int slot, ItemStack stack) {
		}

		public void setChanged() {
		}

		public boolean stillValid(Player player) {
			return true;
		}

		public void clearContent() {
		}
	};
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(EMPTY, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public boolean mayPlace(ItemStack stack) {
		return !stack.isEmpty() && itemHandler.isItemValid(index, stack);
	}

	public ItemStack getItem() {
		return itemHandler.getStackInSlot(index);
	}

	public void set(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
		setChanged();
	}

	/**
	 * getMaxStackSize(ItemStack) is not overridden, so the vanilla Slot rule applies instead of
	 * NeoForge's simulated insert.
	 */
	public int getMaxStackSize() {
		return itemHandler.getSlotLimit(index);
	}

	public boolean mayPickup(Player player) {
		return !itemHandler.extractItem(index, 1, true).isEmpty();
	}

	public ItemStack remove(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}
}
