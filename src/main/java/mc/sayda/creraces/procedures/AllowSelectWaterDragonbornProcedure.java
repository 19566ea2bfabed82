/*
 * Offers the water dragonborn choice only when two things hold, and returns false for a null
 * entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectWaterDragonbornProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		// The entity must not have chosen a race yet and the WATERALLOW config entry must be on. A
		// player who already chose a race gets false even when the option is enabled.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false && DragonbornCommonConfiguration.WATERALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
