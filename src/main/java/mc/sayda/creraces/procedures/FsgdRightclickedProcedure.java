/*
 * Cycles passive tiers on right-click, or sets a cooldown when sneaking. Sneaking sets
 * PassiveCooldown to 36000 and changes nothing else. Otherwise PassiveStacks rises by one while
 * below 9. From 9 or above, a server command unequips the tier-9 tail addon for the player's
 * raceStyle and the stacks wrap to 1. Both non-sneaking paths flag RaceUpdate, re-equip tails and
 * report the new tier in chat.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FsgdRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// 36000 ticks is 30 minutes at 20 ticks per second.
				_vars.PassiveCooldown = 36000;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Below 9 the tier goes up by one, so 4 becomes 5.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks < 9) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveStacks = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks + 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}										
			} else {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// The reset goes to 1, not 0, so the tiers cycle through 1 to 9.
					_vars.PassiveStacks = 1;
					_vars.syncPlayerVariables(entity);
				}
				{
					Entity _ent = entity;
					// The command runs only on the server, at permission level 4 with the entity
					// as @s.
					if (!_ent.level().isClientSide() && _ent.getServer() != null)
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(),
										_ent.level() instanceof ServerLevel _level ? _level : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								("twilightlib addons unequip " + "kitsune_tails_9_" + entity.getData(CreracesModVariables.PLAYER_VARIABLES).raceStyle + " @s"));
				}
				
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			
			// This runs after the stack change so the equipped tails match the new tier.
			KitsuneEquipTailsProcedure.execute(entity);
			// The false flag sends the tier to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Tier: " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks)), (false));
			}		
	}
}
