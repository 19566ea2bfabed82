// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.DataResult (DFU is not on Maven Central): a value or an error message.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
	private final R value;
	private final String error;

	private DataResult(R value, String error) {
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		// The supplier runs at once here; DFU stores it and calls it only when the message is
		// read.
		return new DataResult<>(null, message.get());
	}

	public boolean isSuccess() {
		return error == null;
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return isSuccess() ? success(function.apply(value)) : new DataResult<>(null, error);
	}

	public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<? extends T>> function) {
		if (!isSuccess())
			return new DataResult<>(null, error);
		DataResult<? extends T> next = function.apply(value);
		return new DataResult<>(next.value, next.error);
	}

	public R getOrThrow() {
		if (!isSuccess())
			throw new IllegalStateException(error);
		return value;
	}

	public String toString() {
		return isSuccess() ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + error + "']";
	}
}
