/*
 * A food that gives 8 nutrition; its 0.8 modifier yields 8 × 0.8 × 2 = 12.8 saturation.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedMeatClubItem extends Item {
	public CookedMeatClubItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build()));
	}
}
