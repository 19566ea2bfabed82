/*
 * Sets flight for a player whose floored IsRace is 5 or 14. Flight is allowed only while the
 * player is out of water, rain and bubble columns, and is taken away otherwise.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SoggyEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5 || Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 14)
				&& entity instanceof Player _player) {
			_player.getAbilities().mayfly = !entity.isInWaterRainOrBubble();
			// Flight is changed through the abilities object, and onUpdateAbilities sends it to
			// the client so the change takes effect there.
			_player.onUpdateAbilities();
		}
	}
}
