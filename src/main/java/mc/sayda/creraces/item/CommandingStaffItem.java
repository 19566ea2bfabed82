/*
 * Single-stack item with no custom behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CommandingStaffItem extends Item {
	public CommandingStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
