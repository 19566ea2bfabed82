/*
 * Returns true only when the entity's IsRace is exactly 3.3. It returns false for a null entity or
 * any other value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIEarthDragonbornShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 3.3) {
			return true;
		} else {
			return false;
		}
	}
}
