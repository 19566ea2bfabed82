/*
 * Resets race attributes through ResetRaceAttributesProcedure for the given entity, then sets
 * RaceUpdate to true on the entity from the command's "target" argument, syncs it, sends it a
 * confirmation and logs the refresh. The target is resolved again on each use through
 * commandParameterEntity.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RaceRefreshTargetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The reset acts on the entity passed in, while every later step acts on the "target"
		// argument, which can be a different entity.
		ResetRaceAttributesProcedure.execute(arguments, entity);
		{
			CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "target").getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(commandParameterEntity(arguments, "target"));
		}
		if (commandParameterEntity(arguments, "target") instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Your Race has been \u00a7aRefreshed\u00a7f!"), false);
		// The server log line uses the target's display name as plain text.
		CreracesMod.LOGGER.info(commandParameterEntity(arguments, "target").getDisplayName().getString() + " refreshed their race!");
	}

	/**
	 * Resolves a named entity argument of the command; a CommandSyntaxException, such as a
	 * selector that matches no entity, is printed and turned into a null return.
	 */
	private static Entity commandParameterEntity(CommandContext<CommandSourceStack> arguments, String parameter) {
		try {
			return EntityArgument.getEntity(arguments, parameter);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}
}
