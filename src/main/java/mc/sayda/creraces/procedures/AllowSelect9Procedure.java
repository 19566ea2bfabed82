/*
 * Returns true only when the entity has no race chosen yet and at least one of the four nymph
 * allow options is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect9Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		// config is true when every nymph subrace is disabled
		if ((NymphCommonConfiguration.OREADALLOW.get() == false) && (NymphCommonConfiguration.NAIADALLOW.get() == false)
				&& (NymphCommonConfiguration.DRYADALLOW.get() == false) && (NymphCommonConfiguration.AURAIALLOW.get() == false)) {
			config = true;
		} else {
			config = false;
		}
		// With only DRYADALLOW enabled, for example, config stays false, so a player without a
		// race gets true.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && config == false) {
			return true;
		}
		return false;
	}
}
