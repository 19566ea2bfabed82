/*
 * Sets the entity's UltimateCooldown, UltimateCooldown2 and PassiveCooldown to zero. Each write
 * fetches the attachment again and syncs it, so clients receive three separate updates. A null
 * entity is ignored.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ResetCooldownsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.UltimateCooldown = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.UltimateCooldown2 = 0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PassiveCooldown = 0;
			_vars.syncPlayerVariables(entity);
		}
	}
}
