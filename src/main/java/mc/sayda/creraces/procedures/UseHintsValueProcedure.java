/*
 * Builds the text "UseHints: " followed by the player's UseHints value; a null entity gives an
 * empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UseHintsValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "UseHints: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints;
	}
}
