/*
 * Returns true only while the entity's player variables show no race chosen yet and
 * PixieCommonConfiguration's PIXIEALLOW option is enabled; a null entity returns false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect14Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean config = false;
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace == false) && PixieCommonConfiguration.PIXIEALLOW.get() == true) {
			return true;
		}
		return false;
	}
}
