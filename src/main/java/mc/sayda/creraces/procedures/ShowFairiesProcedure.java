/*
 * Returns true when any of the six fairy allow settings is on: light, dark, spring, summer, autumn
 * or winter.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;

public class ShowFairiesProcedure {
	public static boolean execute() {
		boolean config = false;
		// config is set when no fairy variant is allowed
		if (FairyCommonConfiguration.LIGHTFAIRYALLOW.get() == false && FairyCommonConfiguration.DARKFAIRYALLOW.get() == false
				&& FairyCommonConfiguration.SPRINGFAIRYALLOW.get() == false && FairyCommonConfiguration.SUMMERFAIRYALLOW.get() == false
				&& FairyCommonConfiguration.AUTUMNFAIRYALLOW.get() == false && FairyCommonConfiguration.WINTERFAIRYALLOW.get() == false) {
			config = true;
		} else {
			config = false;
		}
		// config is true only when all six settings are off, so that single case is the one that
		// returns false.
		if (config == false) {
			return true;
		}
		return false;
	}
}
