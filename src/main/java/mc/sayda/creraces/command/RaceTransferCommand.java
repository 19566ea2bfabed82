/*
 * Registers the /racetransfer command. It takes a player, a one-word type and a decimal amount,
 * and hands the parsed context to RaceTransferManagerProcedure, which reads the arguments itself.
 */
package mc.sayda.creraces.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mc.sayda.creraces.procedures.RaceTransferManagerProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class RaceTransferCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The cast through Object lets the literal builder fit the dispatcher's register
		// signature. All three arguments are required before executes runs.
		event.getDispatcher().register((LiteralArgumentBuilder) (Object) Commands.literal("racetransfer")
				.then(Commands.argument("player", EntityArgument.player()).then(Commands.argument("type", StringArgumentType.word()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
				// The position, and the direction worked out below, are read from the source but
				// not passed to the procedure.
				Level world = ((CommandSourceStack) arguments.getSource()).getUnsidedLevel();
				double x = ((CommandSourceStack) arguments.getSource()).getPosition().x();
				double y = ((CommandSourceStack) arguments.getSource()).getPosition().y();
				double z = ((CommandSourceStack) arguments.getSource()).getPosition().z();
				Entity entity = ((CommandSourceStack) arguments.getSource()).getEntity();
				// A console or command block source has no entity, so on a server level a fake
				// player takes its place. That way the procedure gets a non-null entity whenever
				// the level is a ServerLevel.
				if (entity == null && world instanceof ServerLevel _servLevel)
					entity = FakePlayerFactory.getMinecraft(_servLevel);
				Direction direction = Direction.DOWN;
				if (entity != null)
					direction = entity.getDirection();
				// The full context is passed so the procedure can read the player, type and amount
				// by their argument names.
				RaceTransferManagerProcedure.execute(arguments, entity);
				// The command's result value is always 0, whatever the procedure did.
				return 0;
			})))));
	}
}
