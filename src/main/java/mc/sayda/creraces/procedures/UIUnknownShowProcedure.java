/*
 * Returns true when the entity's IsRace value equals 3, 5, 9 or 12, and false otherwise or for a
 * null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIUnknownShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each test is whole-value equality, so a value such as 3.1 or 12.2 matches none of them
		// and gives false.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 3
				|| ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5
						|| ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9
								|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12))) {
			return (true);
		}
		return (false);
	}
}
