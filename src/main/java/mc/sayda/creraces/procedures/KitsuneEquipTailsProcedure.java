/*
 * Swaps the Kitsune tail addon to match the rounded PassiveStacks tier, the raceStyle and the
 * raceStyleState look, using twilightlib addon commands run on the server. It checks only the
 * RACEADDONS setting, not the race.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class KitsuneEquipTailsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!CreracesCommonConfiguration.RACEADDONS.get())
			return;
		String style = "_" + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyle;
		String alt = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceStyleState == 1 ? "_alt" : "";
		long tier = Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks);
		// The tier comes from rounding PassiveStacks: 3.6 stacks give tier 4 with previous tier 3.
		// A tier of 1 or below takes previous tier 9, so at tier 1 the tier-9 tails are removed.
		long previous = tier > 1 ? tier - 1 : 9;
		// Drop the previous tier (both looks) and the other look of this tier, then put on kitsune_tails_<tier>_<style>[_alt]
		String[] commands = {"twilightlib addons unequip kitsune_tails_" + previous + style + " @s", "twilightlib addons unequip kitsune_tails_" + previous + style + "_alt @s",
				"twilightlib addons unequip kitsune_tails_" + tier + style + (alt.isEmpty() ? "_alt" : "") + " @s", "twilightlib addons equip kitsune_tails_" + tier + style + alt + " @s true"};
		// Each command builds its own permission-4 source with the entity as executor, so @s means
		// this player. On the client nothing runs.
		for (String command : commands) {
			Entity _ent = entity;
			if (!_ent.level().isClientSide() && _ent.getServer() != null)
				_ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel _level ? _level : null, 4,
						_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent), command);
		}
	}
}
