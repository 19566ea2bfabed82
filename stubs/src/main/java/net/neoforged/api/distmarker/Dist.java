// Stand-in for NeoForge's net.neoforged.api.distmarker.Dist (the real NeoForge can't be had here).
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
