/*
 * Checks that the mod's player variables outlive a respawn and a leave and rejoin, that they reach
 * Dev's client copy, and that players get the mod's attributes at their default values.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

// Player variables: kept on respawn and through leaving and joining again, and carried to the client side.
class PlayerDataTest {
	@Test
	void variablesSurviveRespawnAndReachTheClient() {
		Game game = Game.start();
		CreracesModVariables.PlayerVariables vars = game.player.getData(CreracesModVariables.PLAYER_VARIABLES);
		vars.IsRace = 2;
		vars.RaceString = "core3";
		// The changes are synced before the kill; after the respawn, both the server player and
		// Dev's client player still hold IsRace 2 and RaceString "core3".
		vars.syncPlayerVariables(game.player);
		Console.clear();
		game.command("kill");
		assertTrue(Console.lines().contains("[respawn] Dev respawned"));
		assertEquals(20, game.player.getHealth());
		assertEquals(2, game.player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		CreracesModVariables.PlayerVariables client = Minecraft.getInstance().player.getData(CreracesModVariables.PLAYER_VARIABLES);
		assertEquals(2, client.IsRace);
		assertEquals("core3", client.RaceString);
	}

	@Test
	void variablesAreSavedWithThePlayer() {
		Game game = Game.start();
		ServerPlayer alex = game.join("Alex");
		// Coins are set on the server player only, with no sync; after leaving, join returns a new
		// player for Alex, and the 40 coins come back from saved data.
		alex.getData(CreracesModVariables.PLAYER_VARIABLES).Coins = 40;
		game.leave("Alex");
		alex = game.join("Alex");
		assertEquals(40, alex.getData(CreracesModVariables.PLAYER_VARIABLES).Coins);
	}

	@Test
	void playersHaveTheModsAttributes() {
		Game game = Game.start();
		assertEquals(100, game.player.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue());
		assertEquals(500, game.player.getAttribute(CreracesModAttributes.MAX_RACE_MANA).getValue());
	}
}
