/*
 * Builds the label "AH: " followed by the entity's AH player variable rounded to a whole number,
 * and returns "" for null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AHValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AH: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH);
	}
}
