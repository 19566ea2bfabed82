/*
 * Returns true only when the orc configuration's ORCALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.OrcCommonConfiguration;

public class ShowOrcProcedure {
	public static boolean execute() {
		boolean config = false;
		if (OrcCommonConfiguration.ORCALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
