/*
 * Returns true when any of the OREADALLOW, NAIADALLOW, DRYADALLOW or AURAIALLOW settings is on. It
 * returns false only when all four are off.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowNymphsProcedure {
	public static boolean execute() {
		boolean config = false;
		// config is set when no nymph variant is allowed
		if (NymphCommonConfiguration.OREADALLOW.get() == false && NymphCommonConfiguration.NAIADALLOW.get() == false
				&& NymphCommonConfiguration.DRYADALLOW.get() == false && NymphCommonConfiguration.AURAIALLOW.get() == false) {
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
