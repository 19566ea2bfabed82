// Stand-in for Minecraft 1.21.1's net.minecraft.client.Options (the real game can't be had here). Only the key mappings.
package net.minecraft.client;

public class Options {
	public KeyMapping[] keyMappings = new KeyMapping[0];
}
