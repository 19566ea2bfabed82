/*
 * Returns true exactly when the SLIMEALLOW common config option is enabled, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.SlimeCommonConfiguration;

public class ShowSlimeProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) SlimeCommonConfiguration.SLIMEALLOW.get()) {
			return true;
		}
		return false;
	}
}
