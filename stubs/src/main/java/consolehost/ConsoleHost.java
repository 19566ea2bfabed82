// Console host: the program - reads verbs from standard input and prints what the player sees.
package consolehost;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class ConsoleHost {
	// Verb -> action (game, the rest of the line). Later issues add theirs (use, useon, place, click, attack, key, ...).
	public static final Map<String, BiConsumer<Game, String>> VERBS = new LinkedHashMap<>();
	static {
		VERBS.put("tick", (g, a) -> g.tick(a.isBlank() ? 1 : Integer.parseInt(a.trim())));
		VERBS.put("join", (g, a) -> g.join(a.trim()));
		VERBS.put("leave", (g, a) -> g.leave(a.trim()));
		VERBS.put("help", (g, a) -> Console.println("[help] /<command>, " + String.join(", ", VERBS.keySet()) + ", quit"));
	}

	private ConsoleHost() {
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
