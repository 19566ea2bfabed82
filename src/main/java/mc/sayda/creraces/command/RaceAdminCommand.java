/*
 * Registers /raceadmin with "config" and "testing" subcommands, usable only by sources with
 * permission level 2. Each subcommand opens its own menu for the player who runs it, at that
 * player's block position.
 */
package mc.sayda.creraces.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;
import mc.sayda.creraces.world.inventory.TestingMenuMenu;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.IContainerFactory;

@EventBusSubscriber
public class RaceAdminCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires check sits on the root literal, so both subcommands inherit the level 2
		// gate.
		event.getDispatcher().register((LiteralArgumentBuilder) (Object) Commands.literal("raceadmin").requires(s -> s.hasPermission(2))
				.then(Commands.literal("config").executes(arguments -> open((CommandSourceStack) arguments.getSource(), ServerConfigMenuMenu::new)))
				.then(Commands.literal("testing").executes(arguments -> open((CommandSourceStack) arguments.getSource(), TestingMenuMenu::new))));
	}

	// Opens the server config menu or the testing menu for the operator who runs the command
	private static int open(CommandSourceStack source, IContainerFactory<?> menuFactory) {
		// Sources that are not players, such as the console, get no menu and no message. The
		// command returns 0 either way.
		if (source.getEntity() instanceof Player _player)
			CreracesModMenus.openMenu(_player, _player.blockPosition().getX(), _player.blockPosition().getY(), _player.blockPosition().getZ(), menuFactory);
		return 0;
	}
}
