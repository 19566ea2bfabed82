// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.component.ItemContainerContents (the real game can't be had here).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

// The stacks an item holds (DataComponents.CONTAINER). getStackInSlot (NeoForge's) hands out the held stack itself,
// not a copy, so that a change made to it in place (a golem core's skill levels) stays in the container.
public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(NonNullList.create());
	private final NonNullList<ItemStack> items;

	private ItemContainerContents(NonNullList<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> items) {
		int last = items.size() - 1;
		while (last >= 0 && items.get(last).isEmpty())
			last--;
		NonNullList<ItemStack> list = NonNullList.withSize(last + 1, ItemStack.EMPTY);
		for (int i = 0; i <= last; i++)
			list.set(i, items.get(i).copy());
		return new ItemContainerContents(list);
	}

	public void copyInto(NonNullList<ItemStack> list) {
		for (int i = 0; i < list.size(); i++)
			list.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
	}

	public int getSlots() {
		return items.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return items.get(slot);
	}

	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents other) || other.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), other.items.get(i)))
				return false;
		return true;
	}

	public int hashCode() {
		return items.size();
	}
}
