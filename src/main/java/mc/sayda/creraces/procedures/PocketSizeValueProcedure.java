/*
 * Builds a label from the entity's PocketSize rounded to a whole number, such as 2.6 giving
 * "PocketSize: 3". A null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class PocketSizeValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "PocketSize: " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PocketSize);
	}
}
