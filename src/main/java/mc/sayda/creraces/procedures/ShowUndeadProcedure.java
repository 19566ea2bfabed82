/*
 * Returns true exactly when the UNDEADALLOW common config option is enabled, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;

public class ShowUndeadProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) UndeadCommonConfiguration.UNDEADALLOW.get()) {
			return true;
		}
		return false;
	}
}
