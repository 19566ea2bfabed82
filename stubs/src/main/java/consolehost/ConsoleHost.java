// Console host: the program - reads verbs from standard input and prints what the player sees.
package consolehost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class ConsoleHost {
	// Verb -> action (game, the rest of the line).
	public static final Map<String, BiConsumer<Game, String>> VERBS = new LinkedHashMap<>();
	static {
		VERBS.put("tick", (g, a) -> g.tick(a.isBlank() ? 1 : Integer.parseInt(a.trim())));
		VERBS.put("select", (g, a) -> g.select(Integer.parseInt(a.trim())));
		VERBS.put("use", (g, a) -> g.use());
		VERBS.put("swap", (g, a) -> g.swap());
		VERBS.put("attack", (g, a) -> g.attack());
		VERBS.put("interact", (g, a) -> g.interact());
		VERBS.put("place", (g, a) -> {
			String[] w = a.trim().split("\\s+");
			g.place(w[0], Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
		});
		VERBS.put("click", (g, a) -> {
			String[] w = a.trim().split("\\s+");
			g.click(Integer.parseInt(w[0]), Integer.parseInt(w[1]), Integer.parseInt(w[2]));
		});
		VERBS.put("useon", VERBS.get("click")); // the held item used on a block is the same right-click
		VERBS.put("join", (g, a) -> g.join(a.trim()));
		VERBS.put("leave", (g, a) -> g.leave(a.trim()));
		VERBS.put("screen", (g, a) -> Console.println(ClientView.screen()));
		VERBS.put("button", (g, a) -> ClientView.button(Integer.parseInt(a.trim())));
		VERBS.put("close", (g, a) -> ClientView.close());
		VERBS.put("slot", (g, a) -> {
			String[] w = a.trim().split("\\s+");
			g.slot(Integer.parseInt(w[0]), w.length > 1 ? Integer.parseInt(w[1]) : 0);
		});
		VERBS.put("key", (g, a) -> key(g, a.trim(), true));
		VERBS.put("release", (g, a) -> key(g, a.trim(), false));
		VERBS.put("hud", (g, a) -> Console.println(ClientView.hud()));
		VERBS.put("jei", (g, a) -> Console.println(g.jei.describe()));
		VERBS.put("effects", (g, a) -> Console.println("[effects] " + (g.player.getActiveEffects().isEmpty() ? "none" : String.join(", ", g.player.getActiveEffects().stream()
				.map(e -> net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value()) + (e.getAmplifier() > 0 ? " " + (e.getAmplifier() + 1) : "") + " " + (e.isInfiniteDuration() ? "infinite" : e.getDuration() + "t")).toList()))));
		VERBS.put("status", (g, a) -> Console.println(String.format(java.util.Locale.ROOT, "[status] %s: health %.1f/%.1f at %.1f %.1f %.1f in %s, %s", g.player.getScoreboardName(), g.player.getHealth(),
				g.player.getMaxHealth(), g.player.getX(), g.player.getY(), g.player.getZ(), g.player.level().dimension().location(), g.player.gameMode.getGameModeForPlayer().getName())));
		VERBS.put("entities", (g, a) -> Console.println(entities(g)));
		VERBS.put("inventory", (g, a) -> Console.println(ClientView.inventory()));
		VERBS.put("help", (g, a) -> Console.println("[help] /<command>, " + String.join(", ", VERBS.keySet()) + ", quit"));
	}

	private ConsoleHost() {
	}

	// A key mapping pressed or released; the game reads it on the next tick, so one tick runs.
	private static void key(Game g, String name, boolean down) {
		if (ClientView.key(name, down))
			g.tick(1);
		else
			Console.println("[key] no key mapping " + name);
	}

	// What Dev sees around: each entity of the level, nearest first, with its place, health, fire, owner and target.
	private static String entities(Game g) {
		StringBuilder out = new StringBuilder("[entities]");
		for (net.minecraft.world.entity.Entity e : g.level.getAllEntities().stream().sorted(java.util.Comparator.comparingDouble(e -> e.distanceToSqr(g.player))).toList()) {
			out.append("\n  ").append(e instanceof net.minecraft.world.entity.player.Player p ? p.getScoreboardName() : net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()));
			if (e instanceof net.minecraft.world.entity.item.ItemEntity item)
				out.append(" ").append(item.getItem());
			out.append(String.format(java.util.Locale.ROOT, " at %.1f %.1f %.1f", e.getX(), e.getY(), e.getZ()));
			if (e instanceof net.minecraft.world.entity.LivingEntity l)
				out.append(" health ").append(l.getHealth()).append("/").append(l.getMaxHealth());
			if (e.isOnFire())
				out.append(" on fire");
			if (e instanceof net.minecraft.world.entity.LivingEntity l && !(e instanceof net.minecraft.world.entity.player.Player))
				for (net.minecraft.world.entity.EquipmentSlot slot : net.minecraft.world.entity.EquipmentSlot.values())
					if (!l.getItemBySlot(slot).isEmpty())
						out.append(" ").append(slot.getName()).append(" ").append(l.getItemBySlot(slot));
			if (e instanceof net.minecraft.world.entity.OwnableEntity o && o.getOwner() != null)
				out.append(" owner ").append(o.getOwner().getName().getString());
			if (e instanceof net.minecraft.world.entity.Mob m && m.getTarget() != null)
				out.append(" target ").append(m.getTarget().getName().getString());
		}
		return out.toString();
	}

	public static void main(String[] args) throws IOException {
		Game game = Game.start();
		Console.println("[host] CreRaces console: player " + game.player.getScoreboardName() + " joined. Type help for the verbs, quit to leave.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			if (line.equals("quit"))
				break;
			try {
				if (line.startsWith("/")) {
					game.command(line.substring(1));
					continue;
				}
				String verb = line.split("\\s+", 2)[0];
				BiConsumer<Game, String> action = VERBS.get(verb);
				if (action == null)
					Console.println("[host] Unknown verb '" + verb + "' (help lists them)");
				else
					action.accept(game, line.substring(verb.length()));
			} catch (RuntimeException e) {
				Console.println("[host] " + e);
			}
		}
		System.exit(0);
	}
}
