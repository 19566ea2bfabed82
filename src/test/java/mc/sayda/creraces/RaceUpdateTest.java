/*
 * Picks the Giant through the race pages and checks that its stats, max health 32 among them, are
 * applied again after /racerefresh, after a respawn and after leaving and joining.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import consolehost.ClientView;
import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.init.CreracesModAttributes;

// RaceUpdate: the race's stats come back after /racerefresh, a respawn and a rejoin.
class RaceUpdateTest extends InGame {
	@BeforeEach
	void start() {
		game = Game.start();
		game.command("give Dev creraces:race_select");
	}

	// Dev picks the Giant through the race pages.
	void pickGiant() {
		game.use();
		// Button 1 moves to the second race page, where button 4 opens the Giant's page; button 3
		// selects it.
		RaceSelectionTest.press(1, 4);
		ClientView.button(3);
		assertEquals(32, game.player.getMaxHealth());
		Console.clear();
	}

	@Test
	void racerefreshAppliesTheRaceAgain() {
		game.command("racerefresh Dev"); // no race yet: nothing changes
		game.tick(2);
		assertFalse(vars().HasChoosenRace);
		assertEquals(20, game.player.getMaxHealth());
		pickGiant();
		game.command("racerefresh Dev");
		// racerefresh first resets max health to 20; two ticks later the race is applied again,
		// RaceUpdate is cleared and one chat line announces it.
		assertEquals(20, game.player.getMaxHealth());
		game.tick(2);
		assertEquals(32, game.player.getMaxHealth());
		assertEquals(2, game.player.getAttributeValue(CreracesModAttributes.HEIGHT));
		assertFalse(vars().RaceUpdate);
		assertEquals(List.of("[chat] Your Race has been Refreshed!"), lines("[chat]"));
	}

	@Test
	void theRaceComesBackAfterRespawnAndRejoin() {
		pickGiant();
		game.command("kill");
		// Right after the kill max health is back to 20, and one tick restores 32; after
		// rejoining, max and current health are both 32 at once.
		assertEquals(20, game.player.getMaxHealth());
		game.tick(1);
		assertEquals(32, game.player.getMaxHealth());
		game.leave("Dev");
		game.join("Dev");
		assertEquals(32, game.player.getMaxHealth());
		assertEquals(32, game.player.getHealth());
		assertEquals(11, vars().IsRace);
	}
}
