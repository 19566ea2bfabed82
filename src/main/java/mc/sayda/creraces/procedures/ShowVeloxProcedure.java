/*
 * Returns true exactly when the VELOXALLOW option in ElfCommonConfiguration is enabled, otherwise
 * false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;

public class ShowVeloxProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) ElfCommonConfiguration.VELOXALLOW.get()) {
			return true;
		}
		return false;
	}
}
