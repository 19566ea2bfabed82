/*
 * Flips the player's ButtonPos flag on each call and syncs the player variables after the change.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ToggleButtonPosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).ButtonPos) {
			{
				boolean _setval = true;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).ButtonPos = _setval;
				// Syncing right after the write keeps the stored flag and the synced copy in step.
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		} else {
			{
				boolean _setval = false;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).ButtonPos = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
