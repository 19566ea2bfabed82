/*
 * Returns true while the entity has not chosen a subrace, with no config check. A null entity
 * yields false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSubSelectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenSubRace == false) {
			return true;
		} else {
			return false;
		}
	}
}
