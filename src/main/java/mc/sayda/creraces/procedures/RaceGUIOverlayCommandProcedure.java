/*
 * Toggles the player-variable flag ShowRaceOverlay for the given entity, syncs the new value, and
 * on the server tells a player whether the overlay is now on or off.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RaceGUIOverlayCommandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is read once; each branch then fetches the attachment again, writes the
		// opposite value and calls syncPlayerVariables so the change is propagated.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ShowRaceOverlay) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.ShowRaceOverlay = false;
				_vars.syncPlayerVariables(entity);
			}
			// The chat message is only sent when this runs on the logical server.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The RaceHUD is now \u00a7cDisabled"), false);
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.ShowRaceOverlay = true;
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The RaceHUD is now \u00a7aEnabled"), false);
		}
	}
}
