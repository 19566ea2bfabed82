// Stand-in for Mojang DataFixerUpper's com.mojang.serialization.JsonOps (DFU is not on Maven Central): Gson's JSON tree as DynamicOps.
package com.mojang.serialization;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	protected JsonOps() {
	}

	public DataResult<String> getStringValue(JsonElement input) {
		// Number primitives are refused here, unlike DFU's JsonOps, which reads them as strings.
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isString() ? DataResult.success(input.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}

	public DataResult<Number> getNumberValue(JsonElement input) {
		// Booleans are refused here; DFU's JsonOps reads them as 1 or 0.
		return input.isJsonPrimitive() && input.getAsJsonPrimitive().isNumber() ? DataResult.success(input.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}

	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		return input.isJsonArray() ? DataResult.success(StreamSupport.stream(input.getAsJsonArray().spliterator(), false)) : DataResult.error(() -> "Not a json array: " + input);
	}

	public DataResult<JsonElement> get(JsonElement input, String key) {
		JsonElement value = input.isJsonObject() ? input.getAsJsonObject().get(key) : null;
		return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + input);
	}
}
