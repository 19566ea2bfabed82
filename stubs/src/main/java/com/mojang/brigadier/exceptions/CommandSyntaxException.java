// Stand-in for Mojang Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException (the real library can't be had here).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.input = input;
		this.cursor = cursor;
	}

	public static CommandSyntaxException create(String message, StringReader reader) {
		return new CommandSyntaxException(() -> message, reader == null ? null : reader.getString(), reader == null ? -1 : reader.getCursor());
	}

	public int getCursor() {
		return cursor;
	}

	// The game's second line: the input up to the error, then <--[HERE].
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int c = Math.min(input.length(), cursor);
		return (c > 10 ? "..." : "") + input.substring(Math.max(0, c - 10), c) + "<--[HERE]";
	}
}
