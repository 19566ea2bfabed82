/*
 * Flips raceStyleState between 0 and 1 and syncs the change to the client.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class KitsuneTailsStateToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only 0 becomes 1; any nonzero value, such as 3, goes back to 0.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.raceStyleState = 1;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.raceStyleState = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
