// Stand-in for FML's net.neoforged.fml.ModContainer (the real NeoForge/FML can't be had here).
package net.neoforged.fml;

import java.nio.file.Paths;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	private final String modId;

	public ModContainer(String modId, IEventBus eventBus) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	// Registering a config loads (or creates) config/<fileName> under the working directory.
	public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
		spec.acceptConfig(Paths.get("config").resolve(fileName));
	}
}
