// Console host: the vanilla commands a player uses to reach content (/give, /summon, /effect, /kill, /weather), kept plain.
package consolehost;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;

final class VanillaCommands {
	private VanillaCommands() {
	}

	static void register(CommandDispatcher<CommandSourceStack> d) {
		d.register(Commands.literal("give").requires(s -> s.hasPermission(2)).then(Commands.argument("targets", EntityArgument.players()).then(Commands.argument("item", StringArgumentType.word())
				.executes(c -> give(c, 1)).then(Commands.argument("count", IntegerArgumentType.integer(1)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
		d.register(Commands.literal("summon").requires(s -> s.hasPermission(2)).then(Commands.argument("entity", StringArgumentType.word()).executes(c -> summon(c, c.getSource().getPosition()))
				.then(Commands.argument("x", StringArgumentType.word()).then(Commands.argument("y", StringArgumentType.word()).then(Commands.argument("z", StringArgumentType.word())
						.executes(c -> summon(c, new Vec3(coord(c, "x", c.getSource().getPosition().x), coord(c, "y", c.getSource().getPosition().y), coord(c, "z", c.getSource().getPosition().z)))))))));
		// The hideParticles word is parsed but ignored here, so particles always show, whereas the
		// game takes a boolean there and hides them when it is true.
		d.register(Commands.literal("effect").requires(s -> s.hasPermission(2))
				.then(Commands.literal("give").then(Commands.argument("targets", EntityArgument.entities()).then(Commands.argument("effect", StringArgumentType.word()).executes(c -> effect(c, 30, 0))
						.then(Commands.argument("seconds", IntegerArgumentType.integer(1)).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), 0))
								.then(Commands.argument("amplifier", IntegerArgumentType.integer(0, 255)).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))
										.then(Commands.argument("hideParticles", StringArgumentType.word())
												.executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))))
				.then(Commands.literal("clear").then(Commands.argument("targets", EntityArgument.entities()).executes(VanillaCommands::clearEffects))));
		d.register(Commands.literal("kill").requires(s -> s.hasPermission(2)).executes(c -> kill(c.getSource(), List.of(c.getSource().getEntityOrException())))
				.then(Commands.argument("targets", EntityArgument.entities()).executes(c -> kill(c.getSource(), EntityArgument.getEntities(c, "targets")))));
		d.register(Commands.literal("attribute").requires(s -> s.hasPermission(2)).then(Commands.argument("target", EntityArgument.entity()).then(Commands.argument("attribute", StringArgumentType.word())
				.then(Commands.literal("get").executes(c -> attribute(c, "get", null))).then(Commands.literal("base").then(Commands.literal("get").executes(c -> attribute(c, "base", null))))
				.then(Commands.literal("modifier").then(Commands.literal("value").then(Commands.literal("get").then(Commands.argument("id", StringArgumentType.word())
						.executes(c -> attribute(c, "modifier", ResourceLocation.parse(StringArgumentType.getString(c, "id")))))))))));
		d.register(Commands.literal("gamemode").requires(s -> s.hasPermission(2)).then(Commands.argument("gamemode", StringArgumentType.word()).executes(c -> gamemode(c, List.of(c.getSource().getPlayerOrException())))
				.then(Commands.argument("target", EntityArgument.players()).executes(c -> gamemode(c, EntityArgument.getPlayers(c, "target"))))));
		d.register(Commands.literal("weather").requires(s -> s.hasPermission(2)).then(Commands.literal("clear").executes(c -> weather(c.getSource(), "clear")))
				.then(Commands.literal("rain").executes(c -> weather(c.getSource(), "rain"))).then(Commands.literal("thunder").executes(c -> weather(c.getSource(), "thunder"))));
		d.register(Commands.literal("tp").requires(s -> s.hasPermission(2)).then(Commands.argument("x", StringArgumentType.word()).then(Commands.argument("y", StringArgumentType.word())
				.then(Commands.argument("z", StringArgumentType.word()).executes(VanillaCommands::teleport)))));
		d.register(Commands.literal("gamerule").requires(s -> s.hasPermission(2)).then(Commands.argument("rule", StringArgumentType.word()).executes(c -> gamerule(c, null))
				.then(Commands.argument("value", StringArgumentType.word()).executes(c -> gamerule(c, StringArgumentType.getString(c, "value"))))));
	}

	// /attribute <target> <attribute> get | base get | modifier value get <id>, with the game's messages.
	private static int attribute(CommandContext<CommandSourceStack> c, String query, ResourceLocation id) throws CommandSyntaxException {
		Entity e = EntityArgument.getEntity(c, "target");
		String name = StringArgumentType.getString(c, "attribute");
		Holder<Attribute> attribute = BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse(name)).orElseThrow(() -> error("Unknown attribute '" + name + "'"));
		AttributeInstance instance = e instanceof LivingEntity living ? living.getAttribute(attribute) : null;
		String who = e.getName().getString();
		if (instance == null)
			throw error("Entity " + who + " has no attribute " + name);
		AttributeModifier modifier = id == null ? null : instance.getModifier(id);
		if (id != null && modifier == null)
			throw error("Attribute " + name + " for entity " + who + " has no modifier " + id);
		double value = modifier != null ? modifier.amount() : query.equals("get") ? instance.getValue() : instance.getBaseValue();
		c.getSource().sendSuccess(() -> Component.literal((id != null ? "Value of modifier " + id + " on attribute " : query.equals("base") ? "Base value of attribute " : "Value of attribute ") + name + " for entity " + who + " is " + value), false);
		return (int) value;
	}

	// /gamerule <rule> [value]: shows or sets a rule of the game (the mod's raceGriefing included).
	private static int gamerule(CommandContext<CommandSourceStack> c, String value) throws CommandSyntaxException {
		String name = StringArgumentType.getString(c, "rule");
		GameRules rules = c.getSource().getServer().getGameRules();
		GameRules.Key<?> key = rules.rules().keySet().stream().filter(k -> k.getId().equals(name)).findFirst().orElseThrow(() -> error("Unknown game rule '" + name + "'"));
		GameRules.Value<?> rule = rules.getRule(key);
		// The value goes to the rule without a check, whereas the game parses it as the rule's own
		// type and rejects a bad value before anything is set.
		if (value != null)
			rule.deserialize(value);
		c.getSource().sendSuccess(() -> Component.literal("Gamerule " + name + (value == null ? " is currently set to: " : " is now set to: ") + rule.serialize()), true);
		return 1;
	}

	// /weather clear|rain|thunder: the server's weather (the game's thunder is rain as well), with the game's messages.
	private static int weather(CommandSourceStack source, String weather) {
		// Only the raining flag changes here: thunder never turns thundering on and clear never
		// turns it off, whereas the game sets both flags along with a duration.
		source.getServer().overworld().getLevelData().setRaining(!weather.equals("clear"));
		source.sendSuccess(() -> Component.literal("Set the weather to " + (weather.equals("thunder") ? "rain & thunder" : weather)), true);
		return 1;
	}

	// /tp <x> <y> <z> (~ for the player's own): the player moves there in its level, with the game's message.
	private static int teleport(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		// Only the executing player can be moved here, and only to coordinates; the game's forms
		// with target entities, a destination entity or a rotation are not registered.
		ServerPlayer p = c.getSource().getPlayerOrException();
		Vec3 to = new Vec3(coord(c, "x", p.getX()), coord(c, "y", p.getY()), coord(c, "z", p.getZ()));
		p.teleportTo(to.x, to.y, to.z);
		c.getSource().sendSuccess(() -> Component.literal(String.format(java.util.Locale.ROOT, "Teleported %s to %f, %f, %f", p.getScoreboardName(), to.x, to.y, to.z)), true);
		return 1;
	}

	// /gamemode <mode> [target], with the game's messages.
	private static int gamemode(CommandContext<CommandSourceStack> c, Collection<ServerPlayer> targets) throws CommandSyntaxException {
		String name = StringArgumentType.getString(c, "gamemode");
		net.minecraft.world.level.GameType mode = java.util.Arrays.stream(net.minecraft.world.level.GameType.values()).filter(t -> t.getName().equals(name)).findFirst().orElseThrow(() -> error("Unknown game mode '" + name + "'"));
		for (ServerPlayer p : targets)
			if (p.setGameMode(mode))
				c.getSource().sendSuccess(() -> Component.literal(p == c.getSource().getEntity() ? "Set own game mode to " + mode.getName() : "Set " + p.getScoreboardName() + "'s game mode to " + mode.getName()), true);
		return targets.size();
	}

	private static CommandSyntaxException error(String message) {
		return CommandSyntaxException.create(message, null);
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		String id = StringArgumentType.getString(c, "item");
		Item item = BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(id)).orElseThrow(() -> error("Unknown item '" + id + "'"));
		Collection<ServerPlayer> targets = EntityArgument.getPlayers(c, "targets");
		for (ServerPlayer p : targets) {
			// One stack holds the whole count here, even past the item's stack size, whereas the
			// game splits a large count into several stacks of at most that size.
			ItemStack stack = new ItemStack(item, count);
			if (!p.getInventory().add(stack))
				p.drop(stack, false);
		}
		String name = new ItemStack(item).getDisplayName().getString();
		c.getSource().sendSuccess(() -> Component.literal("Gave " + count + " " + name + " to " + (targets.size() == 1 ? targets.iterator().next().getScoreboardName() : targets.size() + " players")), true);
		return targets.size();
	}

	/**
	 * Only absolute numbers and ~ offsets are read here, so the game's ^ local coordinates end in
	 * the coordinate error instead of a position.
	 */
	private static double coord(CommandContext<CommandSourceStack> c, String name, double base) throws CommandSyntaxException {
		String s = StringArgumentType.getString(c, name);
		try {
			return s.startsWith("~") ? base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0) : Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw error("Expected a coordinate, found '" + s + "'");
		}
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
		String id = StringArgumentType.getString(c, "entity");
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(id)).orElse(null);
		Entity entity = type == null ? null : type.create(c.getSource().getLevel(), null, BlockPos.containing(pos.x, pos.y, pos.z), MobSpawnType.COMMAND, false, false);
		if (entity == null)
			throw error(type == null ? "Unknown entity '" + id + "'" : "Unable to summon entity");
		entity.moveTo(pos.x, pos.y, pos.z, entity.getYRot(), entity.getXRot());
		c.getSource().getLevel().addFreshEntity(entity);
		c.getSource().sendSuccess(() -> Component.literal("Summoned new " + entity.getDisplayName().getString()), true);
		return 1;
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		String id = StringArgumentType.getString(c, "effect");
		Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(id)).orElseThrow(() -> error("Unknown effect '" + id + "'"));
		int applied = 0;
		for (Entity e : EntityArgument.getEntities(c, "targets"))
			if (e instanceof LivingEntity living && living.addEffect(new MobEffectInstance(effect, seconds * 20, amplifier), c.getSource().getEntity()))
				applied++;
		if (applied == 0)
			throw error("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		String name = effect.value().getDisplayName().getString();
		int n = applied;
		c.getSource().sendSuccess(() -> Component.literal("Applied effect " + name + " to " + n + (n == 1 ? " target" : " targets")), true);
		return applied;
	}

	private static int clearEffects(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		int cleared = 0;
		for (Entity e : EntityArgument.getEntities(c, "targets"))
			if (e instanceof LivingEntity living && living.removeAllEffects())
				cleared++;
		// This reports success even when nothing was cleared, whereas the game fails with an error
		// when no target lost an effect.
		int n = cleared;
		c.getSource().sendSuccess(() -> Component.literal("Removed every effect from " + n + (n == 1 ? " target" : " targets")), true);
		return cleared;
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity e : targets)
			e.kill();
		source.sendSuccess(() -> Component.literal("Killed " + (targets.size() == 1 ? targets.iterator().next().getDisplayName().getString() : targets.size() + " entities")), true);
		return targets.size();
	}
}
