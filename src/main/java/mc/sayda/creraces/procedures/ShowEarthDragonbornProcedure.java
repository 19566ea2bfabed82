/*
 * Returns true only when the dragonborn configuration's EARTHALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowEarthDragonbornProcedure {
	public static boolean execute() {
		boolean config = false;
		if (DragonbornCommonConfiguration.EARTHALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
