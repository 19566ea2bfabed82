/*
 * Builds an "SP: " label from the entity's SkillPoints player variable, rounded to a whole number;
 * a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillPointsValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "SP: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints);
	}
}
