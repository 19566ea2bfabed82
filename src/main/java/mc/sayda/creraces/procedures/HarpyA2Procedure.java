/*
 * Handles the harpy ability action in two modes. Without sneaking it toggles permission to fly;
 * while sneaking it toggles the Featherstorm projectile setting. RaceAbilityToggle (1 means flight
 * is on) and RaceAbilityKeep (1 means projectiles are off) live in the player variables and are
 * synced after each change. A value other than 0 or 1 matches neither branch, so nothing changes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HarpyA2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.isShiftKeyDown()) {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
				// Enabling only grants mayfly and does not start flight; onUpdateAbilities sends
				// the new abilities to the client.
				if (entity instanceof Player _player)
					_player.getAbilities().mayfly = true;
				if (entity instanceof Player _player)
					_player.onUpdateAbilities();
				// Messages are sent only on the server side and appear in the action bar because
				// the overlay flag is true.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Harpy flight is now " + "\u00A7aEnabled")), (true));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityToggle = 1;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1) {
				// flying is cleared before mayfly, so a player in the air stops flying before
				// losing permission. Each step is followed by an ability update.
				if (entity instanceof Player _player)
					_player.getAbilities().flying = false;
				if (entity instanceof Player _player)
					_player.onUpdateAbilities();
				if (entity instanceof Player _player)
					_player.getAbilities().mayfly = false;
				if (entity instanceof Player _player)
					_player.onUpdateAbilities();
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Harpy flight is now " + "\u00A7cDisabled")), (true));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityToggle = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else {
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Sneak toggle: Keep 0 becomes 1, which the message reports as projectiles
					// disabled; 1 returns to 0 below.
					_vars.RaceAbilityKeep = 1;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Featherstorm projectiles are now " + "\u00A7cDisabled")), (true));
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 1) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityKeep = 0;
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("Featherstorm projectiles are now " + "\u00A7aEnabled")), (true));
			}
		}
	}
}
