package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.function.Executable;

import consolehost.ClientView;
import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.network.CreracesModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

// What the test classes that play Dev's game share: reading a player's variables, the open screen and the console,
// and pressing keys.
abstract class InGame {
	Game game;

	static CreracesModVariables.PlayerVariables vars(Entity player) {
		return player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	CreracesModVariables.PlayerVariables vars() {
		return vars(game.player);
	}

	// The open screen's class (the pages' titles say nothing), or null.
	static String screen() {
		ClientView.screen();
		return Minecraft.getInstance().screen == null ? null : Minecraft.getInstance().screen.getClass().getSimpleName();
	}

	// What Dev was told in one place, e.g. "[chat]" or "[actionbar]".
	static List<String> lines(String kind) {
		return Console.lines().stream().filter(l -> l.startsWith(kind)).toList();
	}

	// A key pressed (or released); the game reads it on the next tick.
	void key(String name, boolean down) {
		// Fails the test with the key's name when ClientView.key gives false.
		assertTrue(ClientView.key(name, down), name);
		game.tick(1);
	}

	// Runs body with one setting of config/creraces/<file> edited (as a server owner would), then puts the file back.
	static void withConfig(String file, String setting, String edited, Executable body) throws Throwable {
		Path path = Path.of("config", "creraces", file);
		String original = Files.readString(path);
		// Without this check, a setting that is not in the file would make replace a no-op, and
		// body would run against the unedited config.
		assertTrue(original.contains(setting), setting);
		try {
			Files.writeString(path, original.replace(setting, edited));
			body.execute();
		} finally {
			// Runs even when body fails, so later tests read the file as it was.
			Files.writeString(path, original);
		}
	}

	/**
	 * Two ticks in all: one after the press and one after the release.
	 */
	void press(String name) {
		key(name, true);
		key(name, false);
	}
}
