// Stand-in for NeoForge 21.1's net.neoforged.neoforge.items.ItemHandlerHelper (the real NeoForge can't be had here).
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
	// Into the player's inventory; what does not fit drops at the player's feet.
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.isEmpty())
			return;
		ItemStack remainder = stack.copy();
		// No pickup sound here, unlike NeoForge's helper.
		player.getInventory().add(remainder);
		Level level = player.level();
		if (!remainder.isEmpty() && !level.isClientSide())
			level.addFreshEntity(new ItemEntity(level, player.getX(), player.getY() + 0.5, player.getZ(), remainder));
	}
}
