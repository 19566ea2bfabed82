/*
 * Plain item stacking to 16, fire-resistant when dropped, and marked epic for its name color.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenArrowItem extends Item {
	public GoldenArrowItem() {
		super(new Item.Properties().stacksTo(16).fireResistant().rarity(Rarity.EPIC));
	}
}
