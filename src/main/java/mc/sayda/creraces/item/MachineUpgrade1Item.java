/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MachineUpgrade1Item extends Item {
	public MachineUpgrade1Item() {
		super(new Item.Properties());
	}
}
