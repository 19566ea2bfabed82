/*
 * Returns true only when the entity has no race chosen yet and at least one of the four dragonborn
 * allow options is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		// config is true when every dragonborn subrace is disabled
		if ((DragonbornCommonConfiguration.FIREALLOW.get() == false) && (DragonbornCommonConfiguration.WATERALLOW.get() == false)
				&& (DragonbornCommonConfiguration.EARTHALLOW.get() == false) && (DragonbornCommonConfiguration.AIRALLOW.get() == false)) {
			config = true;
		} else {
			config = false;
		}
		// With only WATERALLOW enabled, for example, config stays false, so a player without a
		// race gets true.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && config == false) {
			return true;
		}
		return false;
	}
}
