/*
 * Returns the SAFEMODE setting of the common configuration directly, true when it is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class ShowCensorBarProcedure {
	public static boolean execute() {
		if ((CreracesCommonConfiguration.SAFEMODE.get())) {
			return true;
		}
		return false;
	}
}
