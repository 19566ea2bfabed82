package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.network.CreracesModVariables;
import net.minecraft.client.Minecraft;

// The mod's four commands, typed by Dev.
class CommandsTest {
	Game game;

	@BeforeEach
	void start() {
		game = Game.start();
		Console.clear();
	}

	@Test
	void racehudTogglesTheOverlayAndSaysSo() {
		game.command("racehud");
		game.command("racehud");
		assertEquals(java.util.List.of("[chat] The RaceHUD is now Disabled", "[chat] The RaceHUD is now Enabled"), Console.lines());
		game.command("racehud");
		assertFalse(Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES).ShowRaceOverlay);
	}

	@Test
	void racehintsTogglesHints() {
		game.command("racehints");
		assertEquals(java.util.List.of("[chat] RaceHints are now Disabled"), Console.lines());
		assertFalse(game.player.getData(CreracesModVariables.PLAYER_VARIABLES).UseHints);
	}

	@Test
	void racetotalCountsTheEnabledRaces() {
		game.command("/racetotal");
		assertEquals(java.util.List.of("[chat] There are 33 of 33 races enabled"), Console.lines());
	}

	@Test
	void raceleadersNamesTheRatKing() {
		game.command("raceleaders");
		assertTrue(Console.lines().contains("[chat] Rat King: None"));
		CreracesModVariables.MapVariables.get(game.level).RatKing = game.player.getStringUUID();
		game.command("raceleaders");
		assertTrue(Console.lines().contains("[chat] Rat King: Dev"));
	}

	@Test
	void unknownCommandIsAnError() {
		game.command("racehudd");
		assertEquals("[chat] Unknown or incomplete command, see below for error", Console.lines().get(0));
	}
}
