/*
 * Single-stack item with no custom behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CloudStaffItem extends Item {
	public CloudStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
