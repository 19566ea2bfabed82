/*
 * Returns true only when the elementalist configuration's ELEMENTALISTALLOW setting is on,
 * otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;

public class ShowElementalistProcedure {
	public static boolean execute() {
		boolean config = false;
		if (ElementalistCommonConfiguration.ELEMENTALISTALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
