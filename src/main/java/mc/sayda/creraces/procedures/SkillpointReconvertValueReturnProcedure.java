/*
 * Returns the text "Convert N Skill-", with N the configured SKILLPOINTVALUE rounded, the same
 * number the "to" text shows.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

public class SkillpointReconvertValueReturnProcedure {
	public static String execute() {
		return "Convert " + Math.round(CreracesCommonConfiguration.SKILLPOINTVALUE.get()) + " Skill-";
	}
}
