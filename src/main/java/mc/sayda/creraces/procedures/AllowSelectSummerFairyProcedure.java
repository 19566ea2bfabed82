/*
 * Returns true only while the entity's player variables show no race chosen yet and
 * FairyCommonConfiguration's SUMMERFAIRYALLOW option is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectSummerFairyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && FairyCommonConfiguration.SUMMERFAIRYALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
