// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.saveddata.SavedData (the real game can't be had here).
package net.minecraft.world.level.saveddata;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

	public void setDirty() {
		setDirty(true);
	}

	/**
	 * Ignores the flag here, unlike the game, which keeps it to know which data to save.
	 */
	public void setDirty(boolean dirty) {
	}

	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {
	}
}
