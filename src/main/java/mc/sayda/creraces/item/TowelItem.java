/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class TowelItem extends Item {
	public TowelItem() {
		super(new Item.Properties());
	}
}
