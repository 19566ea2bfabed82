/*
 * Punishes use of items in the creraces:ratkin_allow tag by entities whose IsRace is not 13,
 * dealing one point of cramming damage on each right-click. The event handler and the public
 * overload both call the private execute, the overload passing no event. The item use itself goes
 * ahead.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class RatkinAllowProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		execute(event, event.getLevel(), event.getEntity(), event.getItemStack());
	}

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The tag test runs first, and race-13 entities are exempt.
		if (itemstack.is(ItemTags.create(ResourceLocation.parse("creraces:ratkin_allow"))) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 13) {
			{
				// One point of damage is half a heart, using the built-in cramming damage type.
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.CRAMMING)), 1);
			}
		}
	}
}
