// Stand-in for Minecraft 1.21.1's net.minecraft.server.ServerAdvancementManager (the real game can't be had here).
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

// No data packs are loaded here, so there are no advancements: look-ups give null.
public class ServerAdvancementManager {
	public AdvancementHolder get(ResourceLocation id) {
		return null;
	}
}
