/*
 * Returns true when at least one of the fire, water, earth or air dragonborn allow settings is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowDragonbornProcedure {
	public static boolean execute() {
		boolean config = false;
		// config is set when no dragonborn variant is allowed
		if (DragonbornCommonConfiguration.FIREALLOW.get() == false && DragonbornCommonConfiguration.WATERALLOW.get() == false
				&& DragonbornCommonConfiguration.EARTHALLOW.get() == false && DragonbornCommonConfiguration.AIRALLOW.get() == false) {
			// config marks the case where every variant is disabled, so the method returns false
			// only when all four settings are off.
			config = true;
		} else {
			config = false;
		}
		if (config == false) {
			return true;
		}
		return false;
	}
}
