/*
 * Returns true only when the entity's PLAYER_VARIABLES IsRace value equals 0; a null entity
 * returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIHumanShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 0) {
			return (true);
		}
		return (false);
	}
}
