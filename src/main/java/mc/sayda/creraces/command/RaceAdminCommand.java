package mc.sayda.creraces.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;
import mc.sayda.creraces.world.inventory.TestingMenuMenu;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class RaceAdminCommand {
	// Opens the server config menu or the testing menu for the operator who runs it
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) (Object) Commands.literal("raceadmin").requires(s -> s.hasPermission(2)).then(Commands.literal("config").executes(arguments -> {
			if (((CommandSourceStack) arguments.getSource()).getEntity() instanceof Player _player) {
				BlockPos _pos = _player.blockPosition();
				CreracesModMenus.openMenu(_player, _pos.getX(), _pos.getY(), _pos.getZ(), ServerConfigMenuMenu::new);
			}
			return 0;
		})).then(Commands.literal("testing").executes(arguments -> {
			if (((CommandSourceStack) arguments.getSource()).getEntity() instanceof Player _player) {
				BlockPos _pos = _player.blockPosition();
				CreracesModMenus.openMenu(_player, _pos.getX(), _pos.getY(), _pos.getZ(), TestingMenuMenu::new);
			}
			return 0;
		})));
	}
}
