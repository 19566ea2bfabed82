/*
 * Lets only an entity whose IsRace is exactly 5.3 store the "value" string argument in RaceString,
 * syncs it and echoes the stored value; any other race is refused with a chat message.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RacestringCommandExecutedProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The test is exact double equality, so 5 or 5.31 is refused, unlike the floor test in
		// RaceHungerModifierProcedure where 5.3 counts as race 5.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.3) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceString = StringArgumentType.getString(arguments, "value");
				_vars.syncPlayerVariables(entity);
			}
			// The echo reads RaceString back from the attachment after the write, so it shows the
			// stored value.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Variable RaseString set to: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceString),
						false);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Your race cannot use this command!"), false);
		}
	}
}
