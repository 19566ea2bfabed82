/*
 * Returns true only when the golem configuration's GOLEMALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;

public class ShowGolemProcedure {
	public static boolean execute() {
		boolean config = false;
		if (GolemCommonConfiguration.GOLEMALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
