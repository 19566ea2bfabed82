/*
 * Drinkable item that refills a player's Energy variable to the current value of that player's max
 * race energy attribute, then sends the new value to the player's client. The item is built as a
 * food with no nutrition that can always be eaten, so the vanilla eating cycle is what ends in
 * finishUsingItem.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EnergyPotionItem extends Item {
	public EnergyPotionItem() {
		super(new Item.Properties().stacksTo(16).food(new FoodProperties.Builder().nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// The attribute check has to come before getAttribute below, and the refill happens only
		// on the server. super.finishUsingItem has already run at this point, so the stack is
		// consumed whether or not the refill applies.
		if (!world.isClientSide() && entity instanceof Player && entity.getAttributes().hasAttribute(CreracesModAttributes.MAX_RACE_ENERGY)) {
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Energy = entity.getAttribute(CreracesModAttributes.MAX_RACE_ENERGY).getValue();
			_vars.syncPlayerVariables(entity);
		}
		return retval;
	}
}
