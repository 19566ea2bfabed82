/*
 * A plain epic-rarity item, one per stack, that survives fire and lava.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrimsonSkyfallItem extends Item {
	public CrimsonSkyfallItem() {
		super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
	}
}
