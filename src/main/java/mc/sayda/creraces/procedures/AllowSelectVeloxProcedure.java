/*
 * Returns true only while the entity's player variables show no race chosen yet and
 * ElfCommonConfiguration's VELOXALLOW option is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectVeloxProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && ElfCommonConfiguration.VELOXALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
