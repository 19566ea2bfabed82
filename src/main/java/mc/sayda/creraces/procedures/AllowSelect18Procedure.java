/*
 * Returns true only while the entity's player variables show no race chosen yet and
 * RatkinCommonConfiguration's RATKINALLOW option is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect18Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && RatkinCommonConfiguration.RATKINALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
