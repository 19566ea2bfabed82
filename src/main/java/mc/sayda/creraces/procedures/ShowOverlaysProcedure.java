/*
 * Decides whether race overlays are shown: true only when the entity's ShowRaceOverlay player
 * variable and the RACEOVERLAYS common config option are both on, and false for a null entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowOverlaysProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).ShowRaceOverlay && (boolean) CreracesCommonConfiguration.RACEOVERLAYS.get()) {
			return true;
		}
		return false;
	}
}
