// Stand-in for Mojang Brigadier's com.mojang.brigadier.CommandDispatcher (the real library can't be had here).
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

// A small working dispatcher: literals first, then arguments, depth-first; the command of the node where input ends runs.
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new LinkedHashMap<>();
		int[] furthest = {0};
		Command<S> command = parse(root, reader, source, args, furthest);
		if (command == null) {
			reader.setCursor(furthest[0] == 0 ? input.length() : furthest[0]);
			throw CommandSyntaxException.create(furthest[0] == 0 ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", reader);
		}
		return command.run(new CommandContext<>(source, input, args));
	}

	private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args, int[] furthest) {
		int start = reader.getCursor();
		if (!reader.canRead())
			return node.getCommand();
		if (node != root) {
			if (reader.peek() != ' ')
				return null;
			reader.skip();
			start = reader.getCursor();
			furthest[0] = Math.max(furthest[0], start);
		}
		String word = reader.getString().substring(start).split(" ", 2)[0];
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof LiteralCommandNode<S> literal) || !child.canUse(source))
				continue;
			if (word.equals(literal.getLiteral())) {
				reader.setCursor(start + word.length());
				Command<S> c = parse(child, reader, source, args, furthest);
				if (c != null)
					return c;
			}
			reader.setCursor(start);
		}
		// When a literal matches but its branch fails, this stub falls back to the argument
		// children, whereas Brigadier tries only the matching literal.
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source))
				continue;
			try {
				Object value = argument.getType().parse(reader);
				args.put(argument.getName(), value);
				Command<S> c = parse(child, reader, source, args, furthest);
				if (c != null)
					return c;
				args.remove(argument.getName());
			} catch (CommandSyntaxException e) {
				furthest[0] = Math.max(furthest[0], e.getCursor());
			}
			reader.setCursor(start);
		}
		return null;
	}
}
