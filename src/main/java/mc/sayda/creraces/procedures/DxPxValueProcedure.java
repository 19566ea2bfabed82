/*
 * Builds a label showing the player variables dx and px, separated by a slash. A null entity
 * yields an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DxPxValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "dx/px: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx + " / "
				+ (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px;
	}
}
