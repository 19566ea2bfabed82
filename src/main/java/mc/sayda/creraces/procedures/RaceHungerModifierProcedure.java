/*
 * When any living entity finishes using an item, a food item used by a player whose IsRace floors
 * to 5 or 14 has its nutrition and saturation added to the player's current food data. The public
 * two-argument overload runs the same logic with no event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber
public class RaceHungerModifierProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		// Only a non-null entity is handed on, together with the item stack the event reports.
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Math.floor makes fractional race values match too, so IsRace 5.3 or 14.9 counts as race
		// 5 or 14; non-food items and other races leave food data unchanged.
		if ((itemstack.has(DataComponents.FOOD)) && (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5
				|| Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 14)) {
			// Saturation and food level are each set to the current value plus the item's value,
			// with no cap applied here; for example food level 18 plus nutrition 4 is passed as
			// 22.
			if (entity instanceof Player _player)
				_player.getFoodData().setSaturation((float) ((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0)
						+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)));
			if (entity instanceof Player _player)
				_player.getFoodData().setFoodLevel((int) ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0)
						+ (itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0)));
		}
	}
}
