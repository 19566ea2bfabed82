// Stand-in for Minecraft 1.21.1's net.minecraft.server.PlayerAdvancements (the real game can't be had here).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(Set.of()));
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		// Only progress changes; the game also grants rewards and announces it.
		return getOrStartProgress(advancement).grantProgress(criterion);
	}
}
