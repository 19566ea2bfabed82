/*
 * Returns true exactly when the TROLLALLOW common config option is enabled, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;

public class ShowTrollProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) TrollCommonConfiguration.TROLLALLOW.get()) {
			return true;
		}
		return false;
	}
}
