/*
 * Returns true only when the nymph configuration's NAIADALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowNaiadProcedure {
	public static boolean execute() {
		boolean config = false;
		if (NymphCommonConfiguration.NAIADALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
