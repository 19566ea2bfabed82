/*
 * Plain item that stacks to one and has no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SlimeBucketItem extends Item {
	public SlimeBucketItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
