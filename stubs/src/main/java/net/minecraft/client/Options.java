// Stand-in for Minecraft 1.21.1's net.minecraft.client.Options (the real game can't be had here). Only the key mappings (sneak and the mods').
package net.minecraft.client;

public class Options {
	public final KeyMapping keyShift = new KeyMapping("key.sneak", 340, "key.categories.movement");
	public KeyMapping[] keyMappings = new KeyMapping[] { keyShift };
}
