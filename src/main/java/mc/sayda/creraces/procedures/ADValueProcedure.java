/*
 * Builds the label "AD: " followed by the entity's AD player variable rounded to a whole number,
 * and returns "" for null.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ADValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AD: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD);
	}
}
