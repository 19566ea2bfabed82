/*
 * Works like the dx/dy/dz den exit but reads the px, py and pz player variables. A non-zero
 * position teleports the player there and closes their menu. Otherwise the menu shows a "missing"
 * label that a task queued with a delay of 60 clears.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterSecondaryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		// A stored point of exactly 0, 0, 0 cannot be used, since all three zero means unset.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES).px == 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py == 0) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz == 0)) {
			if (entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "label", "This hole seems to be missing!", true);
			CreracesMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof CreracesModMenus.MenuAccessor _menuAccessor)
						_menuAccessor.sendMenuStateUpdate(_player, 0, "label", "", true);
				}
			});
		} else {
			{
				Entity _ent = entity;
				// Server-side move first; for a server player, the connection teleport then
				// updates the client while keeping the current yaw and pitch.
				_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES).px), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES).px), (entity.getData(CreracesModVariables.PLAYER_VARIABLES).py),
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz), _ent.getYRot(), _ent.getXRot());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
