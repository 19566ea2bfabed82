/*
 * Returns true exactly when the RATKINALLOW common config option is enabled, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;

public class ShowRatkinProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) RatkinCommonConfiguration.RATKINALLOW.get()) {
			return true;
		}
		return false;
	}
}
