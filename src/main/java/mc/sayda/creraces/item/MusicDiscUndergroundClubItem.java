/*
 * Rare item limited to one per stack that carries no behaviour beyond its properties.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MusicDiscUndergroundClubItem extends Item {
	public MusicDiscUndergroundClubItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}
}
