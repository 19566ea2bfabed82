/*
 * Maps raceStyleState2 to a label: 0 gives "Ears: Standard", and any other value gives "Ears:
 * Alternative".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class KitsuneEarsStateReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState2 == 0) {
			return "Ears: Standard";
		}
		return "Ears: Alternative";
	}
}
