/*
 * True only for a player whose abilities have instabuild set, as in creative mode. Null entities
 * and entities that are not players give false.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowDebugOptionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
			return true;
		}
		return false;
	}
}
