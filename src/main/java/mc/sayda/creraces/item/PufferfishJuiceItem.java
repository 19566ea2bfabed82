/*
 * Food limited to one per stack that can always be consumed, giving 2 nutrition and a 0.2
 * saturation modifier. It plays the drinking animation instead of the eating one.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class PufferfishJuiceItem extends Item {
	public PufferfishJuiceItem() {
		super(new Item.Properties().stacksTo(1).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).alwaysEdible().build()));
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}
}
