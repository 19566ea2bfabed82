/*
 * Runs the racehud and racehints chat commands in a freshly started game, then checks the exact
 * chat lines they print and the player variable each one flips.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.network.CreracesModVariables;
import net.minecraft.client.Minecraft;

// The mod's display commands, typed by Dev (/racetotal: ConfigTest; /raceleaders: GameEventsCommandsAdminMenusTest).
class CommandsTest {
	Game game;

	@BeforeEach
	void start() {
		game = Game.start();
		// Clearing after the start keeps startup output out of the exact-list assertions, so
		// Console.lines holds only what these commands print.
		Console.clear();
	}

	@Test
	void racehudTogglesTheOverlayAndSaysSo() {
		game.command("racehud");
		game.command("racehud");
		assertEquals(java.util.List.of("[chat] The RaceHUD is now Disabled", "[chat] The RaceHUD is now Enabled"), Console.lines());
		// A third toggle starts from Enabled, so it must leave ShowRaceOverlay false, read here
		// from the client player's copy.
		game.command("racehud");
		assertFalse(Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES).ShowRaceOverlay);
	}

	@Test
	void racehintsTogglesHints() {
		game.command("racehints");
		assertEquals(java.util.List.of("[chat] RaceHints are now Disabled"), Console.lines());
		assertFalse(game.player.getData(CreracesModVariables.PLAYER_VARIABLES).UseHints);
	}
}
