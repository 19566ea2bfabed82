/*
 * Builds a label showing the player variables dz and pz, separated by a slash. A null entity
 * yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DzPzValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "dz/pz: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz + " / "
				+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz;
	}
}
