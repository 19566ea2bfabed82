/*
 * For a player on the server side, shows PassiveStacks in green on the action bar, rounded to the
 * nearest whole number; e.g. 2.5 shows 3 and 2.4 shows 2.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class WerewolfShowStacksProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("Stacks: " + "\u00A7a" + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks))), true);
	}
}
