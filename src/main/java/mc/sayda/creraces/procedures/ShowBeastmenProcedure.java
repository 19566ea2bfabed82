/*
 * Returns true only when the lycanthrope configuration's LYCANALLOW setting is on, otherwise
 * false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;

public class ShowBeastmenProcedure {
	public static boolean execute() {
		boolean config = false;
		if (LycanthropeCommonConfiguration.LYCANALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
