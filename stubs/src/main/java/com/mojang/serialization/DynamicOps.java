// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.DynamicOps (DFU is not on Maven Central): reads one serialized form (only what decoding needs).
package com.mojang.serialization;

import java.util.stream.Stream;

public interface DynamicOps<T> {
	DataResult<String> getStringValue(T input);

	DataResult<Number> getNumberValue(T input);

	DataResult<Stream<T>> getStream(T input);

	// The value under key when input is a map.
	DataResult<T> get(T input, String key);
}
