/*
 * Sends a player a list of race leaders, which currently holds only the Rat King. The Rat King
 * comes from the world's MapVariables.RatKing string, which holds a player UUID. That string is
 * resolved to the online player's display name, and two chat lines are sent on the server side.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;
import java.util.function.BiFunction;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RaceListLeadersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This stays as the "None" text when RatKing is empty or the literal "None".
		String ratKing = "\u00A77None";
		if (!(CreracesModVariables.MapVariables.get(world).RatKing).equals("") && !(CreracesModVariables.MapVariables.get(world).RatKing).equals("None")) {
			Entity _king = new BiFunction<LevelAccessor, String, Entity>() {
				@Override
				public Entity apply(LevelAccessor levelAccessor, String uuid) {
					// A level that is not a server level, a malformed UUID (which UUID.fromString
					// rejects) and a player who is not online all give null.
					if (levelAccessor instanceof ServerLevel server) {
						try {
							return server.getServer().getPlayerList().getPlayer(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.apply(world, CreracesModVariables.MapVariables.get(world).RatKing);
			// A set but unresolvable RatKing is shown as offline rather than as none.
			ratKing = _king != null ? _king.getDisplayName().getString() : "\u00A77Offline";
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A76Race Leaders:"), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("Rat King: " + ratKing)), false);
	}
}
