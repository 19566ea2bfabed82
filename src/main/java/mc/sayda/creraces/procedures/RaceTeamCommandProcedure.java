/*
 * Puts the entity on the team named by the "team" string argument, writing it both to the synced
 * player variable raceTeam and to the persistent-data key "raceTeam", then confirms in chat on the
 * server.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RaceTeamCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The argument is used as given, with no check against a list of teams.
			_vars.raceTeam = StringArgumentType.getString(arguments, "team");
			_vars.syncPlayerVariables(entity);
		}
		// RaceTeamLogicProcedure compares the persistent-data copy, so this write is what makes
		// team checks see the new team.
		entity.getPersistentData().putString("raceTeam", StringArgumentType.getString(arguments, "team"));
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You are now appart of the \"" + StringArgumentType.getString(arguments, "team") + "\" team!"),
					false);
	}
}
