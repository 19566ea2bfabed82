// Stand-in for NeoForge 21.1's net.neoforged.neoforge.items.ComponentItemHandler (the real NeoForge can't be had here).
package net.neoforged.neoforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

// An item's own inventory, kept in one of its data components (an ItemContainerContents); each change writes the component anew.
public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final MutableDataComponentHolder parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(MutableDataComponentHolder parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	public int getSlots() {
		return size;
	}

	/**
	 * No range check on slot here, unlike NeoForge, which throws for a slot outside 0 to
	 * getSlots().
	 */
	public ItemStack getStackInSlot(int slot) {
		ItemContainerContents contents = getContents();
		return slot < contents.getSlots() ? contents.getStackInSlot(slot) : ItemStack.EMPTY;
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		if (!ItemStack.matches(stack, getStackInSlot(slot)))
			updateContents(slot, stack);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		int taken = Math.min(amount, existing.getCount());
		if (taken <= 0)
			return ItemStack.EMPTY;
		if (!simulate)
			updateContents(slot, existing.copyWithCount(existing.getCount() - taken));
		return existing.copyWithCount(taken);
	}

	public int getSlotLimit(int slot) {
		return 99;
	}

	/**
	 * Accepts any stack here, unlike NeoForge, which refuses items whose
	 * canFitInsideContainerItems is false.
	 */
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	protected ItemContainerContents getContents() {
		return parent.getOrDefault(component, ItemContainerContents.EMPTY);
	}

	protected void updateContents(int slot, ItemStack stack) {
		NonNullList<ItemStack> list = NonNullList.withSize(Math.max(getContents().getSlots(), size), ItemStack.EMPTY);
		getContents().copyInto(list);
		list.set(slot, stack);
		parent.set(component, ItemContainerContents.fromItems(list));
	}
}
