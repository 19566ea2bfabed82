/*
 * Reports the player's standing against the world's RatKing variable and lets a player with IsRace
 * 13 claim it. An empty string and "None" both count as no king. In either case, sneaking stores
 * the player's UUID string and syncs the map variables, while not sneaking explains how to claim.
 * A stored king is not replaced here; other players are only told to take them down. Players whose
 * IsRace is not 13 get a fixed message.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatKingCheckProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 13) {
			// Empty string and "None" reach the same claim logic through separate branches, so a
			// change to the unset value must keep both in step.
			if (!((CreracesModVariables.MapVariables.get(world).RatKing).equals(""))) {
				if (!((CreracesModVariables.MapVariables.get(world).RatKing).equals("None"))) {
					if (entity.getStringUUID().equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You are the Rat King!"), true);
					} else {
						if (!entity.getStringUUID().equals(CreracesModVariables.MapVariables.get(world).RatKing)) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("You're not the Rat King, take them down to claim their crown!"), true);
						}
					}
				} else {
					if (!entity.isShiftKeyDown()) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Do you want to become the Rat King?" + " " + "(Sneak + right-click to claim the crown)"), true);
					} else {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("You are now the Rat King!"), true);
						// Set, then sync so clients see the new king; the den remover compares the
						// player's UUID against this string.
						CreracesModVariables.MapVariables.get(world).RatKing = entity.getStringUUID();
						CreracesModVariables.MapVariables.get(world).syncData(world);
					}
				}
			} else {
				if (entity.isShiftKeyDown()) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You are now the Rat King!"), true);
					CreracesModVariables.MapVariables.get(world).RatKing = entity.getStringUUID();
					CreracesModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Do you want to become the Rat King?" + " " + "(Sneak + right-click to claim the crown)"), true);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You can't seem figure out how to use it..."), true);
		}
	}
}
