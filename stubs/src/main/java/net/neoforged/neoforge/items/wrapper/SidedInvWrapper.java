// Stand-in for NeoForge 21.1's net.neoforged.neoforge.items.wrapper.SidedInvWrapper (the real NeoForge can't be had here).
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

// The container's slots for one face, as an item handler.
public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final WorldlyContainer inv;
	@Nullable
	protected final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		this.inv = inv;
		this.side = side;
	}

	public static int getSlot(WorldlyContainer inv, int slot, @Nullable Direction side) {
		int[] slots = inv.getSlotsForFace(side);
		return slot < slots.length ? slots[slot] : -1;
	}

	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	public ItemStack getStackInSlot(int slot) {
		int i = getSlot(inv, slot, side);
		return i == -1 ? ItemStack.EMPTY : inv.getItem(i);
	}

	/**
	 * There is no insertItem here as NeoForge's wrapper has, so items only enter through this
	 * method.
	 */
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = getSlot(inv, slot, side);
		if (i != -1)
			setInventorySlotContents(i, stack);
	}

	private void setInventorySlotContents(int slot, ItemStack stack) {
		inv.setChanged();
		inv.setItem(slot, stack);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = getSlot(inv, slot, side);
		if (amount == 0 || i == -1)
			return ItemStack.EMPTY;
		ItemStack existing = inv.getItem(i);
		if (existing.isEmpty() || !inv.canTakeItemThroughFace(i, existing, side))
			return ItemStack.EMPTY;
		if (simulate)
			return existing.copyWithCount(Math.min(existing.getCount(), amount));
		ItemStack taken = inv.removeItem(i, Math.min(existing.getCount(), amount));
		inv.setChanged();
		return taken;
	}

	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	public boolean isItemValid(int slot, ItemStack stack) {
		int i = getSlot(inv, slot, side);
		return i != -1 && inv.canPlaceItem(i, stack);
	}
}
