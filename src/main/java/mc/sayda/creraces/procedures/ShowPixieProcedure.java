/*
 * Returns true exactly when the PIXIEALLOW common config option is enabled, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

public class ShowPixieProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) PixieCommonConfiguration.PIXIEALLOW.get()) {
			return true;
		}
		return false;
	}
}
