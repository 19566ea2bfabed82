/*
 * Counts how many of the race "allow" switches in the common configurations are on, and shows the
 * player that number against the total. The total is the array's length, 33 entries, read fresh
 * from config on each call.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;
import mc.sayda.creraces.configuration.DwarfCommonConfiguration;
import mc.sayda.creraces.configuration.ElementalistCommonConfiguration;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.configuration.GiantCommonConfiguration;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.configuration.GolemCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.configuration.LycanthropeCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.configuration.SlimeCommonConfiguration;
import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TotalRacesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The denominator is simply the number of entries listed here. A race added to or left out
		// of this array changes the reported total as well as the count.
		boolean[] allowed = {CreracesCommonConfiguration.HUMANALLOW.get(), UndeadCommonConfiguration.UNDEADALLOW.get(), DwarfCommonConfiguration.DWARFALLOW.get(), DragonbornCommonConfiguration.FIREALLOW.get(),
				DragonbornCommonConfiguration.WATERALLOW.get(), DragonbornCommonConfiguration.EARTHALLOW.get(), DragonbornCommonConfiguration.AIRALLOW.get(), HarpyCommonConfiguration.HARPYALLOW.get(),
				FairyCommonConfiguration.LIGHTFAIRYALLOW.get(), FairyCommonConfiguration.DARKFAIRYALLOW.get(), FairyCommonConfiguration.SPRINGFAIRYALLOW.get(), FairyCommonConfiguration.SUMMERFAIRYALLOW.get(),
				FairyCommonConfiguration.AUTUMNFAIRYALLOW.get(), FairyCommonConfiguration.WINTERFAIRYALLOW.get(), MermaidCommonConfiguration.MERMAIDALLOW.get(), MermaidCommonConfiguration.AXOLOTLALLOW.get(),
				ElementalistCommonConfiguration.ELEMENTALISTALLOW.get(), GolemCommonConfiguration.GOLEMALLOW.get(), NymphCommonConfiguration.OREADALLOW.get(), NymphCommonConfiguration.NAIADALLOW.get(),
				NymphCommonConfiguration.DRYADALLOW.get(), NymphCommonConfiguration.AURAIALLOW.get(), LycanthropeCommonConfiguration.LYCANALLOW.get(), GiantCommonConfiguration.GIANTALLOW.get(),
				ElfCommonConfiguration.ELFALLOW.get(), ElfCommonConfiguration.VELOXALLOW.get(), RatkinCommonConfiguration.RATKINALLOW.get(), PixieCommonConfiguration.PIXIEALLOW.get(),
				TrollCommonConfiguration.TROLLALLOW.get(), OrcCommonConfiguration.ORCALLOW.get(), KitsuneCommonConfiguration.KITSUNEALLOW.get(), SlimeCommonConfiguration.SLIMEALLOW.get(),
				GoblinCommonConfiguration.GOBLINALLOW.get()};
		// Each true entry adds 1. The double is rounded for display, so 30 enabled prints "30 of
		// 33".
		double enabled = 0;
		for (boolean allow : allowed) {
			if (allow)
				enabled = enabled + 1;
		}
		// The message is sent only from the server side. Passing false shows it in chat, not in
		// the action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("There are \u00A7a" + Math.round(enabled) + "\u00A7r of " + allowed.length + " races enabled")), false);
	}
}
