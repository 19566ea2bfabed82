/*
 * Returns true only when the common configuration's HUMANALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class ShowHumanProcedure {
	public static boolean execute() {
		boolean config = false;
		if (CreracesCommonConfiguration.HUMANALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
