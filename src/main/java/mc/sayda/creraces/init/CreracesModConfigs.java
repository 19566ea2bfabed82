/*
 * Registers the common configuration files that hold the mod's per-race settings, together with
 * one general creraces file, while the mod is being constructed. Each registration binds a SPEC
 * from a configuration class to a TOML path in a creraces subfolder of the config directory. All
 * twenty calls are queued as a single task, so they run in this order on the main thread.
 */
package mc.sayda.creraces.init;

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

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;

/**
 * The modid ties this subscriber to the creraces container, and bus MOD is where the construct
 * event is posted.
 */
@EventBusSubscriber(modid = "creraces", bus = EventBusSubscriber.Bus.MOD)
public class CreracesModConfigs {
	/**
	 * Runs once, during construction, before any of the specs are read. A config has to be
	 * registered at this stage for the loader to load and sync it later.
	 */
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the block until the parallel construct dispatch is over and then runs
		// it on the main thread. That keeps these registrations from racing with other mods'
		// construct handlers.
		event.enqueueWork(() -> {
			// The container lookup returns an Optional, and get() on it assumes the creraces mod
			// is loaded, which holds here because this class belongs to it. COMMON type files are
			// loaded on both client and server. Each path must stay distinct, because two specs
			// cannot share one file.
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					UndeadCommonConfiguration.SPEC, "creraces/undead-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					DwarfCommonConfiguration.SPEC, "creraces/dwarf-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					DragonbornCommonConfiguration.SPEC, "creraces/dragonborn-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					HarpyCommonConfiguration.SPEC, "creraces/harpy-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					FairyCommonConfiguration.SPEC, "creraces/fairy-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					ElementalistCommonConfiguration.SPEC, "creraces/elementalist-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					NymphCommonConfiguration.SPEC, "creraces/nymph-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					GiantCommonConfiguration.SPEC, "creraces/giant-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					ElfCommonConfiguration.SPEC, "creraces/elves-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					PixieCommonConfiguration.SPEC, "creraces/pixie-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					TrollCommonConfiguration.SPEC, "creraces/troll-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					OrcCommonConfiguration.SPEC, "creraces/orc-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					SlimeCommonConfiguration.SPEC, "creraces/slime-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					GoblinCommonConfiguration.SPEC, "creraces/goblin-common.toml");
			// Unlike its neighbours, this spec is not tied to a race. It produces the general
			// creraces-common.toml in the same folder, and its place in this list only sets the
			// order in which it is registered.
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					CreracesCommonConfiguration.SPEC, "creraces/creraces-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					KitsuneCommonConfiguration.SPEC, "creraces/kitsune-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					LycanthropeCommonConfiguration.SPEC, "creraces/lycanthrope-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					RatkinCommonConfiguration.SPEC, "creraces/ratkin-common.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					GolemCommonConfiguration.SPEC, "creraces/golem-common.toml.toml");
			ModList.get().getModContainerById("creraces").get().registerConfig(ModConfig.Type.COMMON,
					MermaidCommonConfiguration.SPEC, "creraces/mermaid-common.toml");
		});
	}
}
