// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.Codec (DFU is not on Maven Central): decoding only, from any DynamicOps form.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	Codec<String> STRING = new Codec<>() {
		public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
			return ops.getStringValue(input);
		}
	};
	Codec<Integer> INT = new Codec<>() {
		public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::intValue);
		}
	};

	<T> DataResult<A> parse(DynamicOps<T> ops, T input);

	// Decoding maps through `to`; `from` is the encoding direction (not done here).
	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
				return self.parse(ops, input).flatMap(to);
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
	}

	default Codec<List<A>> listOf() {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
				// Decoding stops at the first bad element and gives an error with no partial list,
				// whereas DFU's list codec keeps the elements that did decode.
				return ops.getStream(input).flatMap(stream -> {
					DataResult<List<A>> result = DataResult.success(new ArrayList<>());
					for (T element : (Iterable<T>) stream::iterator)
						result = result.flatMap(list -> self.parse(ops, element).map(a -> {
							list.add(a);
							return list;
						}));
					return result;
				});
			}
		};
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, T input) {
				return ops.get(input, name).flatMap(value -> self.parse(ops, value));
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, T input) {
				DataResult<T> value = ops.get(input, name);
				return value.isSuccess() ? value.flatMap(v -> self.parse(ops, v)) : DataResult.success(defaultValue);
			}
		};
	}
}
