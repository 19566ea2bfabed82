/*
 * Plain item that stacks to one and has no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RaceChangeItem extends Item {
	public RaceChangeItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
