/*
 * Rare item limited to one per stack, with no behaviour beyond its properties.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MusicDiscVerminwaveItem extends Item {
	public MusicDiscVerminwaveItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
