// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ClientInformation (the real game can't be had here).
package net.minecraft.server.level;

/**
 * This record holds only language and view distance. The game's also holds chat, skin, hand and
 * listing settings.
 */
public record ClientInformation(String language, int viewDistance) {
	public static ClientInformation createDefault() {
		return new ClientInformation("en_us", 2);
	}
}
