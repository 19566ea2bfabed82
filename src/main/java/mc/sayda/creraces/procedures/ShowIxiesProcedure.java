/*
 * Returns the PIXIEALLOW setting. config holds its negation and is then inverted again, so on
 * gives true and off gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;

public class ShowIxiesProcedure {
	public static boolean execute() {
		boolean config = false;
		if (PixieCommonConfiguration.PIXIEALLOW.get() == false) {
			config = true;
		} else {
			config = false;
		}
		if (config == false) {
			return true;
		}
		return false;
	}
}
