// Stand-in for FML's net.neoforged.fml.config.IConfigSpec (the real NeoForge/FML can't be had here).
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
	// The stand-in loads or creates the spec's TOML file and keeps it in sync with the values.
	void acceptConfig(Path file);
}
