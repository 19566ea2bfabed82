/*
 * Returns true only when the nymph configuration's AURAIALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowAuraiProcedure {
	public static boolean execute() {
		boolean config = false;
		if (NymphCommonConfiguration.AURAIALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
