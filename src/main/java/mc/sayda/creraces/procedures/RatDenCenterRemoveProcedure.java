/*
 * Lets only the player whose UUID string matches the world's RatKing variable break the block at
 * the given position. That player's action also resets the stored ratden coordinates to zero and
 * closes their menu. Anyone else sees a refusal label in the menu, which a task queued with a
 * delay of 60 clears.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getStringUUID().equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
			// false removes the block without dropping it as an item.
			world.destroyBlock(BlockPos.containing(x, y, z), false);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Rat den center block " + "\u00A7cRemoved" + "\u00A7f!"), false);
			// Zero in all three ratden fields is what the sneaking rat hole teleport reads as a
			// den not yet placed. Each field is synced to clients right after it is set.
			CreracesModVariables.MapVariables.get(world).ratdenX = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			CreracesModVariables.MapVariables.get(world).ratdenY = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			CreracesModVariables.MapVariables.get(world).ratdenZ = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (entity instanceof Player _player && _player.containerMenu instanceof CreracesModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 0, "label", "You're " + "not the Rat King!", true);
			CreracesMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof CreracesModMenus.MenuAccessor _menuAccessor)
						_menuAccessor.sendMenuStateUpdate(_player, 0, "label", "", true);
				}
			});
		}
	}
}
