/*
 * Plain item with no behavior of its own, stacking to 16.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class BubbleItem extends Item {
	public BubbleItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
