// Stand-in for Minecraft 1.21.1's net.minecraft.core.MappedRegistry (the real game can't be had here).
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The stand-in's one registry: ids in registration order; a default value (DefaultedRegistry) and, for data-driven
// registries, a factory that makes the entry on first look-up (there are no data packs here).
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final ResourceLocation defaultId;
	private final Function<ResourceLocation, T> factory;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId, Function<ResourceLocation, T> factory) {
		this.key = key;
		this.defaultId = defaultId;
		this.factory = factory;
	}

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this(key, null, null);
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * No freezing is modelled: registration succeeds at any time, where the game's registry throws
	 * once it is frozen.
	 */
	public synchronized Holder.Reference<T> register(ResourceKey<T> k, T value) {
		if (byId.containsKey(k.location()))
			throw new IllegalStateException("Duplicate registration " + k);
		Holder.Reference<T> ref = new Holder.Reference<>(k, value);
		byId.put(k.location(), ref);
		byValue.put(value, ref);
		return ref;
	}

	private Holder.Reference<T> ref(ResourceLocation id) {
		Holder.Reference<T> ref = byId.get(id);
		if (ref == null && factory != null && id != null)
			ref = register(ResourceKey.create(key, id), factory.apply(id));
		return ref;
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> ref = ref(id);
		if (ref == null && defaultId != null)
			ref = byId.get(defaultId);
		return ref == null ? null : ref.value();
	}

	public T get(ResourceKey<T> k) {
		return k == null ? null : get(k.location());
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref == null ? defaultId : ref.key().location();
	}

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return Optional.ofNullable(ref(id));
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) {
		return getHolder(k.location());
	}

	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref != null ? ref : Holder.direct(value);
	}

	/**
	 * Unlike get and getHolder, this sees only entries already made, so an id the factory would
	 * create reads as absent until first looked up.
	 */
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Stream<T> stream() {
		return byId.values().stream().map(Holder.Reference::value);
	}

	public Iterator<T> iterator() {
		return stream().iterator();
	}
}
