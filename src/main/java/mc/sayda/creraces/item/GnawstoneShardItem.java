/*
 * Plain item with default properties and no behavior of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GnawstoneShardItem extends Item {
	public GnawstoneShardItem() {
		super(new Item.Properties());
	}
}
