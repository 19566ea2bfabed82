// Stand-in for Minecraft 1.21.1's net.minecraft.core.Registry (the real game can't be had here).
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	T get(ResourceLocation id);

	T get(ResourceKey<T> key);

	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	Holder<T> wrapAsHolder(T value);

	boolean containsKey(ResourceLocation id);

	Stream<T> stream();

	Holder.Reference<T> register(ResourceKey<T> key, T value);

	// What is registered under id; unlike get, never the registry's default value (as the game's DefaultedRegistry).
	default Optional<T> getOptional(ResourceLocation id) {
		return getHolder(id).map(Holder::value);
	}

	// The registry's values by their id ("namespace:path"), as data files name them.
	default com.mojang.serialization.Codec<T> byNameCodec() {
		return com.mojang.serialization.Codec.STRING.flatXmap(id -> getOptional(ResourceLocation.parse(id)).map(com.mojang.serialization.DataResult::success)
				.orElseGet(() -> com.mojang.serialization.DataResult.error(() -> "Unknown registry key in " + key() + ": " + id)), value -> com.mojang.serialization.DataResult.success(getKey(value).toString()));
	}

	default HolderLookup.RegistryLookup<T> asLookup() {
		Registry<T> self = this;
		return new HolderLookup.RegistryLookup<T>() {
			public ResourceKey<? extends Registry<? extends T>> key() {
				return self.key();
			}

			public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
				return self.getHolder(key);
			}
		};
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.register(ResourceKey.create(registry.key(), id), value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return registry.register(ResourceKey.create(registry.key(), id), value);
	}
}
