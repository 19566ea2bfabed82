/*
 * Prints a throwable barrel recipe to a player as four chat messages: a header, then three rows
 * that each name three slots as literal text, always in the same fixed order.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ThrowableBarrelRecipeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each line checks for a server-side player on its own, so non-players and client-side
		// calls get no output at all.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Throwable Barrel: "), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(" TR: Planks / Wood Slab / Planks"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(" MR: Planks / None / Planks"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(" BR: Planks / Wood Slab / Planks"), false);
	}
}
