/*
 * Returns true only when the harpy configuration's HARPYALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.HarpyCommonConfiguration;

public class ShowHarpyProcedure {
	public static boolean execute() {
		boolean config = false;
		if (HarpyCommonConfiguration.HARPYALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
