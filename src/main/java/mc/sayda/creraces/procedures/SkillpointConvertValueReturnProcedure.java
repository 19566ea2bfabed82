/*
 * Returns the text "to N Skillpoints", where N is the configured SKILLPOINTVALUE rounded to a
 * whole number.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class SkillpointConvertValueReturnProcedure {
	public static String execute() {
		return "to " + Math.round(CreracesCommonConfiguration.SKILLPOINTVALUE.get()) + " Skillpoints";
	}
}
