/*
 * Returns true exactly when the WATERALLOW option in DragonbornCommonConfiguration is enabled,
 * otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowWaterDragonbornProcedure {
	public static boolean execute() {
		boolean config = false;
		if ((boolean) DragonbornCommonConfiguration.WATERALLOW.get()) {
			return true;
		}
		return false;
	}
}
