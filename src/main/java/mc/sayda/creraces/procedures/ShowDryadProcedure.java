/*
 * Returns true only when the nymph configuration's DRYADALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowDryadProcedure {
	public static boolean execute() {
		boolean config = false;
		if (NymphCommonConfiguration.DRYADALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
