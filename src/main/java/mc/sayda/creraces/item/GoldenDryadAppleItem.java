/*
 * Rare food item giving 4 nutrition with a 1.2 saturation modifier, edible even when the eater's
 * hunger bar is full.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenDryadAppleItem extends Item {
	public GoldenDryadAppleItem() {
		super(new Item.Properties().rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	}
}
