/*
 * When camouflage ends, the race ability toggle is reset to 0, RaceUpdate is flagged, and the
 * player variables are synced so the change propagates.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class CamouflageEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceAbilityToggle = 0;
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
