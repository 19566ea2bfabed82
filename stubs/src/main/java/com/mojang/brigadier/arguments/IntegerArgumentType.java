// Stand-in for Mojang Brigadier's com.mojang.brigadier.arguments.IntegerArgumentType (the real library can't be had here).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int minimum;
	private final int maximum;

	private IntegerArgumentType(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static IntegerArgumentType integer(int min) {
		return integer(min, Integer.MAX_VALUE);
	}

	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		int v = reader.readInt();
		if (v < minimum || v > maximum) {
			reader.setCursor(start);
			// One message covers both bounds, unlike Brigadier, which reports a value too low and
			// one too high with separate messages.
			throw CommandSyntaxException.create("Integer must be between " + minimum + " and " + maximum + ", found " + v, reader);
		}
		return v;
	}
}
