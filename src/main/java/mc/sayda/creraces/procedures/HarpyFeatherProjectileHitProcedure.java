/*
 * Spends one passive stack when a feather projectile hit is credited to a race-4 source, then
 * shows the new count; sources of other races are left unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HarpyFeatherProjectileHitProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// No lower bound is applied here, so 0 becomes -1. Example: 3 becomes 2, and the
				// green action-bar message reads "Stacks: 2".
				_vars.PassiveStacks = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks - 1;
				_vars.syncPlayerVariables(sourceentity);
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("Stacks: " + "\u00A7a" + Math.round((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks))), (true));
		}
	}
}
