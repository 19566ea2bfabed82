// Stand-in for Mojang Brigadier's com.mojang.brigadier.tree.RootCommandNode (the real library can't be had here).
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true);
	}

	public String getName() {
		return "";
	}
}
