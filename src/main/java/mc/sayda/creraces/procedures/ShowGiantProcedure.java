/*
 * Returns true only when the giant configuration's GIANTALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GiantCommonConfiguration;

public class ShowGiantProcedure {
	public static boolean execute() {
		boolean config = false;
		if (GiantCommonConfiguration.GIANTALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
