/*
 * When the withdrawal effect ends, the server shows a player a green action-bar message saying it
 * has passed. Entities that are not players get nothing.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GnawstoneWithdrawalEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && entity instanceof Player _player)
			_player.displayClientMessage(Component.literal("\u00A7aThe Gnawstone withdrawal has passed"), true);
	}
}
