/*
 * Returns true only when the dragonborn configuration's AIRALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowAirDragonbornProcedure {
	public static boolean execute() {
		boolean config = false;
		if (DragonbornCommonConfiguration.AIRALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
