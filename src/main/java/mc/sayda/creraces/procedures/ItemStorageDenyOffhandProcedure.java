/*
 * Closes the player's open container when the offhand holds the ITEM_STORAGE item.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemStorageDenyOffhandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are treated as holding an empty stack, which never matches, and only
		// players have a container to close.
		if (((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY)).getItem() == CreracesModItems.ITEM_STORAGE.get()) {
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
