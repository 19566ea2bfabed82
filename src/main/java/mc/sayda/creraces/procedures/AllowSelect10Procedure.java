/*
 * Allows this choice only when the entity has not chosen a race yet and the LYCANALLOW setting of
 * LycanthropeCommonConfiguration is true; a null entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (!entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace && LycanthropeCommonConfiguration.LYCANALLOW.get()==true) {
			return true;
		}
		return false;
	}
}
