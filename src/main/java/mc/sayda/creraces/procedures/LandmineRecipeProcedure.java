/*
 * Shows a player the landmine crafting layout as four chat messages: a title, then the top, middle
 * and bottom rows.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LandmineRecipeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The false flag sends each line to the chat rather than the action bar, and the
			// client-side check makes sure the lines are sent once, from the server.
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Landmine: "), false);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(" TR: None / None / None"), false);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(" MR: Sand / None / Sand"), false);
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(" BR: Redstone / Iron Ingot / Redstone"), false);
		}
	}
}
