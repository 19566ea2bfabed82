/*
 * Returns true only when the kitsune configuration's KITSUNEALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;

public class ShowKitsuneProcedure {
	public static boolean execute() {
		boolean config = false;
		if (KitsuneCommonConfiguration.KITSUNEALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
