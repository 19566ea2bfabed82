/*
 * Handles the race leader command. A case-insensitive "set" with race "ratkin" stores the chosen
 * player's UUID string as the world's RatKing, syncs the map variables, tells the caller and logs
 * the change; any other race gets an error. A command other than exactly help, set or reset gets
 * an unknown-command message, while help and reset do nothing here.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetRaceLeadersProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((StringArgumentType.getString(arguments, "command")).toLowerCase().equals("set")) {
			if ((StringArgumentType.getString(arguments, "race")).toLowerCase().equals("ratkin")) {
				CreracesModVariables.MapVariables.get(world).RatKing = (commandParameterEntity(arguments, "player").getStringUUID());
				CreracesModVariables.MapVariables.get(world).syncData(world);
				// Replies go only to players on the server side; the log line below is written for
				// any source.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("The Ratking leader has now been set to " + (commandParameterEntity(arguments, "player").getDisplayName().getString()))), false);
				CreracesMod.LOGGER.info(((entity.getDisplayName().getString() + " set the Ratking leader to ") + (commandParameterEntity(arguments, "player").getDisplayName().getString())));
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Make sure to enter a valid race!"), false);
			}
		} else if (!(StringArgumentType.getString(arguments, "command")).equals("help") && !(StringArgumentType.getString(arguments, "command")).equals("set")
				&& !(StringArgumentType.getString(arguments, "command")).equals("reset")) {
			// "Help" lands here: lowercased it is not "set", and it matches none of these exact
			// checks.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cUnkown command, Try /raceleader help for a list of commands"), false);
		}
	}

	/**
	 * Resolves an entity argument, printing the stack trace and returning null when parsing fails.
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
