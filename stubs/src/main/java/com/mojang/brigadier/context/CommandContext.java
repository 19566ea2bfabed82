// Stand-in for Mojang Brigadier's com.mojang.brigadier.context.CommandContext (the real library can't be had here).
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;

	/**
	 * The input is not stored, so this context has no getInput, unlike Brigadier's.
	 */
	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object v = arguments.get(name);
		if (v == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		if (clazz.isPrimitive())
			return (V) v;
		return clazz.cast(v);
	}
}
