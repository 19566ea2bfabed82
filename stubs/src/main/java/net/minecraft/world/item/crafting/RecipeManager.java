// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeManager (the real game can't be had here).
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
	private static final Logger LOGGER = LogManager.getLogger();
	/**
	 * All recipes sit in this one map by id and getAllRecipesFor scans it on every call, where the
	 * game also keeps an index by recipe type.
	 */
	private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		List<RecipeHolder<T>> list = new ArrayList<>();
		for (RecipeHolder<?> holder : byName.values())
			if (holder.value().getType() == type)
				list.add((RecipeHolder<T>) holder);
		return list;
	}

	// Stand-in for the server's data pack load: every data/<namespace>/recipe/*.json on the classpath, decoded through the
	// codec of the RecipeSerializer its "type" names (a recipe that fails is logged and skipped, as the game does).
	public static RecipeManager fromClasspath() {
		RecipeManager manager = new RecipeManager();
		try {
			// Only classpath folders named data are read: roots go in class loader order and files
			// within a root in sorted path order. The game instead reads its data packs in pack
			// order, and a later pack's recipe overrides an earlier one with the same id.
			Enumeration<URL> roots = RecipeManager.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URI uri = roots.nextElement().toURI();
				if (uri.getScheme().equals("jar")) {
					try (FileSystem fs = FileSystems.newFileSystem(uri, Map.of())) {
						manager.loadAll(fs.getPath("data"));
					}
				} else {
					manager.loadAll(Path.of(uri));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return manager;
	}

	private void loadAll(Path data) throws IOException {
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files.sorted()::iterator) {
				Path rel = data.relativize(file);
				if (rel.getNameCount() >= 3 && rel.getName(1).toString().equals("recipe") && file.toString().endsWith(".json")) {
					String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
					ResourceLocation id = ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5));
					try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
						load(id, JsonParser.parseReader(reader));
					}
				}
			}
		}
	}

	private void load(ResourceLocation id, JsonElement json) {
		try {
			String type = JsonOps.INSTANCE.get(json, "type").flatMap(JsonOps.INSTANCE::getStringValue).getOrThrow();
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(type));
			if (serializer == null)
				throw new IllegalStateException("Unknown recipe serializer " + type);
			byName.put(id, new RecipeHolder<>(id, serializer.codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow()));
		} catch (RuntimeException e) {
			LOGGER.error("Parsing error loading recipe {}", id, e);
		}
	}
}
