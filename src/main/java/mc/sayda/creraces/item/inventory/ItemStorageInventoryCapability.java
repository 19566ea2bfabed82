/*
 * Nine-slot item handler whose contents are stored in the parent's CONTAINER data component. It
 * refuses any stack of the item storage item itself, so one storage item cannot be placed inside
 * another.
 */
package mc.sayda.creraces.item.inventory;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class ItemStorageInventoryCapability extends ComponentItemHandler {
	public ItemStorageInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return stack.getItem() != CreracesModItems.ITEM_STORAGE.get();
	}
}
