/*
 * Handles a coin transfer command from the given entity to the "player" argument. When "type" is
 * coin or coins and the rounded "amount" is positive and within the sender's Coins, the recipient
 * is credited first and the sender debited second, each synced and told in chat. Any other type or
 * amount only sends the sender an error message.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RaceTransferManagerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Lower-casing accepts "Coins" or "COIN"; any other type goes to the final else.
		if ((StringArgumentType.getString(arguments, "type").toLowerCase()).equals("coin")
				|| (StringArgumentType.getString(arguments, "type").toLowerCase()).equals("coins")) {
			// The amount is a double rounded with Math.round, so 0.4 becomes 0 and is rejected,
			// while 2.5 becomes 3 and needs at least 3 Coins.
			if (Math.round(DoubleArgumentType.getDouble(arguments, "amount")) > 0
					&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins >= Math.round(DoubleArgumentType.getDouble(arguments, "amount"))) {
				{
					// The recipient is resolved again on each call and its balance re-read before
					// the amount is added.
					CreracesModVariables.PlayerVariables _vars = commandParameterEntity(arguments, "player").getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Coins = (commandParameterEntity(arguments, "player").getData(CreracesModVariables.PLAYER_VARIABLES)).Coins
							+ Math.round(DoubleArgumentType.getDouble(arguments, "amount"));
					_vars.syncPlayerVariables(commandParameterEntity(arguments, "player"));
				}
				// The recipient's message names the sender by display name.
				if (commandParameterEntity(arguments, "player") instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component
							.literal("Received " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Coin(s) from " + entity.getDisplayName().getString()),
							false);
				{
					// The debit reads the sender's balance after the credit, so a sender who names
					// themselves ends unchanged, for example 10 becomes 13 and then 10 again.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins
							- Math.round(DoubleArgumentType.getDouble(arguments, "amount"));
					_vars.syncPlayerVariables(entity);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"Sent " + Math.round(DoubleArgumentType.getDouble(arguments, "amount")) + " Coin(s) to " + commandParameterEntity(arguments, "player").getDisplayName().getString()),
							false);
			} else {
				// The error shows the sender's current balance rounded to a whole number.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal("Make sure to enter a valid amount! (" + "Coin(s): " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins) + ")"),
							false);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Make sure to enter a valid transfer type!"), false);
		}
	}

	/**
	 * Resolves a named entity argument; on CommandSyntaxException it prints the stack trace and
	 * returns null.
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
