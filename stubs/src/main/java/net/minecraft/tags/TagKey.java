// Stand-in for Minecraft 1.21.1's net.minecraft.tags.TagKey (the real game can't be had here).
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	// Tag contents (no data packs are loaded here, so tags start empty; the host may bind entries).
	private static final Map<TagKey<?>, Set<ResourceLocation>> CONTENTS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		return CONTENTS.getOrDefault(this, Set.of()).contains(id);
	}

	public void bind(ResourceLocation id) {
		CONTENTS.computeIfAbsent(this, k -> ConcurrentHashMap.newKeySet()).add(id);
	}
}
