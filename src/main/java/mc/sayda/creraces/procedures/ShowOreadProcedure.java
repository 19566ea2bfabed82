/*
 * Returns true only when the nymph configuration's OREADALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;

public class ShowOreadProcedure {
	public static boolean execute() {
		boolean config = false;
		if (NymphCommonConfiguration.OREADALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
