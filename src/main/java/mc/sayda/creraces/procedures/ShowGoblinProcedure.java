/*
 * Returns true only when the goblin configuration's GOBLINALLOW setting is on, otherwise false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;

public class ShowGoblinProcedure {
	public static boolean execute() {
		boolean config = false;
		if (GoblinCommonConfiguration.GOBLINALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
