/*
 * Builds a label showing the player variables dy and py, separated by a slash. A null entity
 * yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DyPyValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "dy/py: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy + " / "
				+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py;
	}
}
