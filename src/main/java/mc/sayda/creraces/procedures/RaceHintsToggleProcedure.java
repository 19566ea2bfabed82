/*
 * Toggles the player-variable flag UseHints for the given entity, syncs it, and on the server
 * tells a player whether hints are now enabled or disabled.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RaceHintsToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Branches on the current value; each branch writes the opposite value and syncs through
		// syncPlayerVariables.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UseHints = false;
				_vars.syncPlayerVariables(entity);
			}
			// The message is only sent when this runs on the logical server.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("RaceHints are now \u00a7cDisabled"), false);
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.UseHints = true;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("RaceHints are now \u00a7aEnabled"), false);
		}
	}
}
