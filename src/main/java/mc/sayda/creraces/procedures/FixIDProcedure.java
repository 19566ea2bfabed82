/*
 * Remaps any race value whose floor is 18, such as 18.0 or 18.5, to 13.0. It then sets RaceUpdate
 * so the change gets picked up. Every other value is left untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class FixIDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.floor(entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 18) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.IsRace = 13.0;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
