// Stand-in for Minecraft 1.21.1's net.minecraft.core.Holder (the real game can't be had here).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	default boolean is(TagKey<T> tag) {
		return unwrapKey().map(k -> tag.contains(k.location())).orElse(false);
	}

	default boolean is(Holder<T> other) {
		return this == other || unwrapKey().isPresent() && unwrapKey().equals(other.unwrapKey());
	}

	default String getRegisteredName() {
		return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]");
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		/**
		 * A Reference here is bound to its value from construction, so value() always answers; the
		 * game's reference throws from value() until its registry binds it.
		 */
		public T value() {
			return value;
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		public boolean equals(Object o) {
			return o instanceof Holder<?> h && h.unwrapKey().orElse(null) == key;
		}

		public int hashCode() {
			return key.hashCode();
		}

		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
