/*
 * Ordinary food worth 3 nutrition with a 0.3 saturation modifier; it can't be eaten on a full
 * hunger bar.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class MeatClubItem extends Item {
	public MeatClubItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
	}
}
