// Stand-in for Mojang Brigadier's com.mojang.brigadier.Command (the real library can't be had here).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
	/**
	 * Brigadier's Command also defines SINGLE_SUCCESS = 1, which this lacks.
	 */
	int run(CommandContext<S> context) throws CommandSyntaxException;
}
