// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.DimensionDataStorage (the real game can't be had here).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// Saved data by name; a look-up loads it from the tags (the "files") when it is not cached.
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files;
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(Map<String, CompoundTag> files, HolderLookup.Provider registries) {
		this.files = files;
		this.registries = registries;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null && files.containsKey(name)) {
			data = factory.deserializer().apply(files.get(name).copy(), registries);
			cache.put(name, data);
		}
		return (T) data;
	}

	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		T data = get(factory, name);
		if (data == null) {
			data = factory.constructor().get();
			set(name, data);
		}
		return data;
	}

	public void set(String name, SavedData data) {
		cache.put(name, data);
	}
}
