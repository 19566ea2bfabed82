/*
 * Drinkable item that restores whoever drinks it to full health once drinking finishes. It is a
 * food with no nutrition that can always be eaten, so hunger never blocks it, and it stacks to 16.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class HealthPotionItem extends Item {
	public HealthPotionItem() {
		super(new Item.Properties().stacksTo(16).food(new FoodProperties.Builder().nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// Healing happens only on the server. Healing by the maximum health fills the bar whatever
		// the current health is.
		if (!world.isClientSide())
			entity.heal(entity.getMaxHealth());
		return retval;
	}
}
