// Stand-in for Minecraft 1.21.1's net.minecraft.commands.arguments.selector.EntitySelector (the real game can't be had here).
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// @s, @p, @a, @e, a player name or an entity UUID.
public class EntitySelector {
	private final String selector;

	/**
	 * Only the selector text is held, and bracketed options such as [type=...] are not parsed.
	 * Such a string matches no player name and no UUID, so it gives an empty list.
	 */
	public EntitySelector(String selector) {
		this.selector = selector;
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		List<ServerPlayer> players = source.getServer().getPlayerList().getPlayers();
		switch (selector) {
			case "@s":
				return source.getEntity() == null ? List.of() : List.of(source.getEntity());
			case "@p":
				return players.stream().min(Comparator.comparingDouble(p -> p.distanceToSqr(source.getPosition()))).map(List::of).orElse(List.of());
			case "@a":
				return players;
			case "@e": {
				// No alive check is made here, unlike the game's @e, which keeps only living
				// entities.
				List<Entity> all = new ArrayList<>();
				for (ServerLevel level : source.getServer().getAllLevels())
					all.addAll(level.getAllEntities());
				return all;
			}
			default: {
				ServerPlayer byName = source.getServer().getPlayerList().getPlayerByName(selector);
				if (byName != null)
					return List.of(byName);
				try {
					UUID uuid = UUID.fromString(selector);
					for (ServerLevel level : source.getServer().getAllLevels())
						if (level.getEntity(uuid) != null)
							return List.of(level.getEntity(uuid));
				} catch (IllegalArgumentException e) {
				}
				return List.of();
			}
		}
	}

	public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
		List<? extends Entity> found = findEntities(source);
		if (found.isEmpty())
			throw CommandSyntaxException.create("No entity was found", null);
		if (found.size() > 1)
			throw CommandSyntaxException.create("Only one entity is allowed, but the provided selector allows more than one", null);
		return found.get(0);
	}

	public List<ServerPlayer> findPlayers(CommandSourceStack source) {
		return findEntities(source).stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
	}
}
