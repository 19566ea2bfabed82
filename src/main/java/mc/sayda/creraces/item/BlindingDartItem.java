/*
 * Plain item with default properties and no custom behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class BlindingDartItem extends Item {
	public BlindingDartItem() {
		super(new Item.Properties());
	}
}
