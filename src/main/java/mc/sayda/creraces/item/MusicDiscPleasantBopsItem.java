/*
 * Rare item limited to one per stack, with no behaviour beyond its properties.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MusicDiscPleasantBopsItem extends Item {
	public MusicDiscPleasantBopsItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
