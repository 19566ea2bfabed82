/*
 * Sets RaceUpdate and syncs player variables for any entity whose IsRace is not 17, 9.2 or 9.3.
 * Those three values are left untouched. They are compared exactly as doubles, so a value such as
 * 9.25 is still flagged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class TrueInvisibilityEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 17 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 9.2 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 9.3) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
