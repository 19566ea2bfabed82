// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder (DFU is not on Maven Central): a record decoded field by field.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> decoder;

	private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> decoder) {
		// The getter is dropped, so codecs built here cannot encode, unlike DFU's.
		this.decoder = decoder;
	}

	public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
		return new RecordCodecBuilder<>(getter, codec);
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return record.decoder;
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static final class Instance<O> {
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			// Only two-field groups exist here; DFU's group goes up to sixteen fields.
			return new P2<>(t1, t2);
		}
	}

	// DFU's Products.P2 (the group of two fields), made into the record by apply.
	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
			return new RecordCodecBuilder<>(o -> o, new MapCodec<>() {
				public <T> DataResult<O> decode(DynamicOps<T> ops, T input) {
					return t1.decoder.decode(ops, input).flatMap(a -> t2.decoder.decode(ops, input).map(b -> function.apply(a, b)));
				}
			});
		}
	}
}
