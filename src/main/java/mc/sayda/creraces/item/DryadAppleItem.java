/*
 * A food that gives 4 nutrition; its 0.3 modifier yields 4 × 0.3 × 2 = 2.4 saturation.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class DryadAppleItem extends Item {
	public DryadAppleItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build()));
	}
}
