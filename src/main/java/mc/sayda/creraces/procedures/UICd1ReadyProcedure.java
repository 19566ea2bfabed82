/*
 * Reports whether the first ability is ready. UltimateCooldown must be 0 and IsRace must be
 * non-zero, and race 13 also needs at least 100 Energy. A null entity gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UICd1ReadyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13) {
			// Race 13 returns from this branch either way, so with 99 Energy the result is false
			// even though the cooldown is 0.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy >= 100) {
				return true;
			} else {
				return false;
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 0) {
			return true;
		} else {
			return false;
		}
	}
}
