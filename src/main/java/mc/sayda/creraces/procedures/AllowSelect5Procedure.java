/*
 * Returns true only when the entity has no race chosen yet and at least one of the six fairy allow
 * options in FairyCommonConfiguration is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		// config is true when every fairy subrace is disabled
		if ((FairyCommonConfiguration.LIGHTFAIRYALLOW.get() == false) && (FairyCommonConfiguration.DARKFAIRYALLOW.get() == false)
				&& (FairyCommonConfiguration.SPRINGFAIRYALLOW.get() == false) && (FairyCommonConfiguration.SUMMERFAIRYALLOW.get() == false)
				&& (FairyCommonConfiguration.AUTUMNFAIRYALLOW.get() == false) && (FairyCommonConfiguration.WINTERFAIRYALLOW.get() == false)) {
			config = true;
		} else {
			config = false;
		}
		// With only WINTERFAIRYALLOW enabled, for example, the six-way check fails, config stays
		// false, and a player without a race gets true; with all six disabled the result is false.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && config == false) {
			return true;
		}
		return false;
	}
}
