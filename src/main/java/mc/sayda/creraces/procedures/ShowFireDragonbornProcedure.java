/*
 * Returns true only when the dragonborn configuration's FIREALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowFireDragonbornProcedure {
	public static boolean execute() {
		boolean config = false;
		if (DragonbornCommonConfiguration.FIREALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
