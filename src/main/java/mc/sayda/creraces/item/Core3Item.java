/*
 * Single-stack item with no custom behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class Core3Item extends Item {
	public Core3Item() {
		super(new Item.Properties().stacksTo(1));
	}
}
