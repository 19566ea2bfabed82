/*
 * Maps raceStyleState to a label: 0 gives "Tails: Standard", and any other value gives "Tails:
 * Alternative".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class KitsuneTailsStateReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState == 0) {
			return "Tails: Standard";
		}
		return "Tails: Alternative";
	}
}
