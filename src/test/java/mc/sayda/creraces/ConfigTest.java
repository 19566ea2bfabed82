package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import consolehost.Console;
import consolehost.Game;

// The config files under config/creraces/: an edit changes what the mod reads.
class ConfigTest {
	@Test
	void editedConfigFileChangesWhatTheModReads() throws Exception {
		Game game = Game.start();
		Path file = Path.of("config", "creraces", "undead-common.toml");
		String original = Files.readString(file);
		assertTrue(original.contains("UndeadAllow = true"));
		try {
			Files.writeString(file, original.replace("UndeadAllow = true", "UndeadAllow = false"));
			Console.clear();
			game.command("racetotal");
			assertEquals("[chat] There are 32 of 33 races enabled", Console.lines().get(0));
		} finally {
			Files.writeString(file, original);
		}
	}
}
