// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.MapCodec (DFU is not on Maven Central): decodes a value from the fields of a map.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
	// DFU hands a MapLike view of the map; here the map itself.
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T input);

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<>() {
			// DFU rejects non-map input here; this doesn't.
			public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
				return self.decode(ops, input);
			}
		};
	}
}
