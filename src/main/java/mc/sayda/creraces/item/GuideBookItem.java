/*
 * Plain item limited to one per stack, with no use behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GuideBookItem extends Item {
	public GuideBookItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
