/*
 * Builds a label from RaceAbilityKeep rounded to a whole number, such as 0.4 giving
 * "RaceAbilityKeep: 0". A null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceAKeepValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "RaceAbilityKeep: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep);
	}
}
