/*
 * Sets UltimateCooldown2 to cd × (1 − AH/100) and syncs it: AH 0 keeps cd, and AH 100 gives 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SetA2CooldownProcedure {
	public static void execute(Entity target, double cd) {
		if (target == null)
			return;
		target.getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown2 = cd * (1 - target.getData(CreracesModVariables.PLAYER_VARIABLES).AH / 100);
		target.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(target);
	}
}
