/*
 * Equips the Kitsune ear addon that matches the player's raceStyle and alternate-look flag, then
 * hands off to the tail procedure. It does nothing unless IsRace is exactly 17 and the RACEADDONS
 * setting is on.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class KitsuneEquipAddonsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 17 || !CreracesCommonConfiguration.RACEADDONS.get())
			return;
		String ears = "kitsune_ears_" + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyle;
		boolean alt = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState2 == 1;
		// The other look is unequipped before the chosen one is equipped. With raceStyleState2 at
		// 1 it removes kitsune_ears_<style> and puts on kitsune_ears_<style>_alt; otherwise it
		// does the reverse.
		String[] commands = {"twilightlib addons unequip " + ears + (alt ? "" : "_alt") + " @s", "twilightlib addons equip " + ears + (alt ? "_alt" : "") + " @s true"};
		for (String command : commands) {
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null)
				_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
						_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), command);
		}
		// Tails are refreshed only after the race and setting checks above have passed.
		KitsuneEquipTailsProcedure.execute(entity);
	}
}
