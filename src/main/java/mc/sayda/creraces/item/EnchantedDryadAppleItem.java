/*
 * Epic-rarity food with 4 nutrition and a 1.2 modifier, giving 9.6 saturation, that can be eaten
 * even on a full hunger bar.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class EnchantedDryadAppleItem extends Item {
	public EnchantedDryadAppleItem() {
		super(new Item.Properties().rarity(Rarity.EPIC).food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	}

	/**
	 * Always draws the enchantment glint, whether or not the stack has enchantments.
	 */
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}
}
