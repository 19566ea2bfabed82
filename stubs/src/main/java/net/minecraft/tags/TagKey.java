// Stand-in for Minecraft 1.21.1's net.minecraft.tags.TagKey (the real game can't be had here).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	// Tag contents, read on first use (the host may bind more entries).
	private static final Map<TagKey<?>, Set<ResourceLocation>> CONTENTS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		return entries().contains(id);
	}

	public void bind(ResourceLocation id) {
		entries().add(id);
	}

	private Set<ResourceLocation> entries() {
		return CONTENTS.computeIfAbsent(this, tag -> {
			Set<ResourceLocation> entries = ConcurrentHashMap.newKeySet();
			load(entries);
			return entries;
		});
	}

	// No data packs are loaded here: a tag's entries are read from data/<ns>/tags/<registry>/<path>.json on the classpath
	// (e.g. tags/item, tags/entity_type), as the game reads them from the mod's data.
	private void load(Set<ResourceLocation> entries) {
		String file = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json";
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return;
			for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
				entries.add(ResourceLocation.parse(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString()));
		} catch (IOException e) {
			throw new UncheckedIOException(file, e);
		}
	}
}
