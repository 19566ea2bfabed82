/*
 * On every living death, the entity credited by the damage source gains one point in its
 * ItemStacks player variable, if it is a player carrying a demon tear or void tear item. The
 * updated variables are then synced.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class StackItemProcedure {

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The killer may be null, for example when no entity caused the damage; execute returns
		// early in that case.
		if (event.getEntity() != null) {
			execute(event, event.getSource().getEntity());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (hasEntityInInventory(sourceentity, new ItemStack(CreracesModItems.DEMON_TEAR_ITEM.get())) || hasEntityInInventory(sourceentity, new ItemStack(CreracesModItems.VOID_TEAR_ITEM.get()))) {
			sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).ItemStacks = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).ItemStacks + 1;
			sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(sourceentity);
		}
	}

	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		// Matches by item type anywhere in the inventory, ignoring count and components;
		// non-players always yield false.
		return _ent instanceof Player player && player.getInventory().contains(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack));
	}
}
