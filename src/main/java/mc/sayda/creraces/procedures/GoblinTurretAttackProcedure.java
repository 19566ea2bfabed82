/*
 * Decides whether a turret may attack: false when the ally check on the turret and its current
 * target returns true, otherwise true.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class GoblinTurretAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (RaceTeamAllyReturnProcedure.execute(entity,
				(entity instanceof Mob _mobTgtT0 ? _mobTgtT0.getTarget() : null))) {
			return false;
		}
		return true;
	}
}
