/*
 * Sets RaceAbilityToggle to 1 and syncs it. CamouflageCancelProcedure checks for that value, and
 * CamouflageActiveProcedure resets it to 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class CamouflageStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
