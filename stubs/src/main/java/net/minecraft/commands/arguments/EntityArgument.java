// Stand-in for Minecraft 1.21.1's net.minecraft.commands.arguments.EntityArgument (the real game can't be had here).
package net.minecraft.commands.arguments;

import java.util.Collection;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private EntityArgument() {
	}

	/**
	 * All four factories return the same argument, so the one-target and players-only limits the
	 * game's versions set are never checked.
	 */
	public static EntityArgument entity() {
		return new EntityArgument();
	}

	public static EntityArgument entities() {
		return new EntityArgument();
	}

	public static EntityArgument player() {
		return new EntityArgument();
	}

	public static EntityArgument players() {
		return new EntityArgument();
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findSingleEntity(context.getSource());
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw CommandSyntaxException.create("No entity was found", null);
		return found;
	}

	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<ServerPlayer> found = context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
		if (found.isEmpty())
			throw CommandSyntaxException.create("No player was found", null);
		return found;
	}

	/**
	 * Reads one unquoted word; the game parses full selector syntax.
	 */
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		String s = reader.readUnquotedString();
		if (s.isEmpty())
			throw CommandSyntaxException.create("Expected entity", reader);
		return new EntitySelector(s);
	}
}
