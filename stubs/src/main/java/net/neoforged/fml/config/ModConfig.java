// Stand-in for FML's net.neoforged.fml.config.ModConfig (the real NeoForge/FML can't be had here).
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		/**
		 * Only COMMON here; NeoForge also has CLIENT, SERVER and STARTUP.
		 */
		COMMON;
	}
}
