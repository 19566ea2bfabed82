package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import consolehost.Console;
import consolehost.Game;

// The config files under config/creraces/: an edit changes what the mod reads.
class ConfigTest {
	@Test
	void editedConfigFileChangesWhatTheModReads() throws Throwable {
		Game game = Game.start();
		// The swapped line holds only inside the block; one race turned off out of 33 gives 32.
		InGame.withConfig("undead-common.toml", "UndeadAllow = true", "UndeadAllow = false", () -> {
			Console.clear();
			game.command("racetotal");
			assertEquals("[chat] There are 32 of 33 races enabled", Console.lines().get(0));
		});
	}
}
