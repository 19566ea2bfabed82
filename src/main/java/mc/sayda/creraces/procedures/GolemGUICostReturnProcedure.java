/*
 * Builds the cost formula text with the configured golem cost rounded to a whole number; for
 * example, 3 gives " 3 * (currentSkillLevel + 1)".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.GolemCommonConfiguration;

public class GolemGUICostReturnProcedure {
	public static String execute() {
		return " " + Math.round((GolemCommonConfiguration.GOLEMCOST.get())) + " * (currentSkillLevel + 1)";
	}
}
