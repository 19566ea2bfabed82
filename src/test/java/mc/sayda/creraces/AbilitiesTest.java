/*
 * Drives a freshly started game through key presses and race-GUI buttons, then checks both the
 * server's game.player and the client player, so every result is seen to reach the client copy as
 * well. game, press, key, lines and vars are inherited from InGame. Cooldowns are read as tick
 * counts from the player variables and compared with the MAX_A1_CD and MAX_A2_CD attributes. Each
 * test that reads actionbar lines first clears the console, so it sees only its own messages.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import consolehost.ClientView;
import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;
import mc.sayda.creraces.procedures.MakeGoblinProcedure;
import mc.sayda.creraces.procedures.MakeRatkinProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// Using a race's abilities: the key mappings and their messages, the abilities the managers call, their cooldowns and
// the passive counted by UltimateTimer, and the HUD drawn from the client's copy of the player.
class AbilitiesTest extends InGame {
	/**
	 * Client-side player, read once the game has started and checked alongside game.player.
	 */
	Player client;

	@BeforeEach
	void start() {
		game = Game.start();
		client = Minecraft.getInstance().player;
	}

	// Through the race GUI, as a player chooses: the select item, page 1 (or 2), the race's page, its select button.
	void choose(int... buttons) {
		game.command("give Dev creraces:race_select");
		game.use();
		for (int n : buttons)
			ClientView.button(n);
		// One tick after the last button, the console is cleared so the race-choice messages stay
		// out of each test's lines.
		game.tick(1);
		Console.clear();
	}

	@Test
	void thePrimaryKeyRunsTheAbilityAndSetsItsCooldownFromTheAttribute() {
		MakeDwarfProcedure.execute(game.level, game.player);
		game.tick(1);
		Console.clear();
		press("primary_ability");
		assertEquals(List.of("[actionbar] Your heart turns to stone!"), lines("[actionbar]"));
		for (Player side : new Player[] { game.player, client }) {
			assertTrue(side.hasEffect(MobEffects.DAMAGE_BOOST));
			assertEquals(1, side.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		}
		double max = game.player.getAttributeValue(CreracesModAttributes.MAX_A1_CD);
		// The maximum is 420 ticks, and right after the press the cooldown reads 419, one below
		// it.
		assertEquals(420, max);
		assertEquals(max - 1, vars(game.player).UltimateCooldown);
	}

	@Test
	void anAbilityOnCooldownRefusesAndSaysHowLongUntilTheTimerEndsIt() {
		MakeDwarfProcedure.execute(game.level, game.player);
		press("primary_ability");
		int left = game.player.getEffect(MobEffects.DAMAGE_BOOST).getDuration();
		Console.clear();
		press("primary_ability");
		// 417 ticks is 20.85 seconds, shown as 21.
		assertEquals(List.of("[actionbar] Your A1 is on a 21 second cooldown!"), lines("[actionbar]"));
		// The boost's duration and the cooldown both drop by 2 across the refused press, so the
		// refusal leaves the running effect as it was.
		assertEquals(left - 2, game.player.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
		assertEquals(417, vars(game.player).UltimateCooldown);
		// After 417 ticks the cooldown reaches 0, and the next tick keeps it at 0 rather than
		// going below.
		game.tick(417);
		assertEquals(0, vars(game.player).UltimateCooldown);
		game.tick(1);
		assertEquals(0, vars(game.player).UltimateCooldown);
		Console.clear();
		press("primary_ability");
		assertEquals(List.of("[actionbar] Your heart turns to stone!"), lines("[actionbar]"));
	}

	@Test
	void aStunnedPlayerCantUseAnAbility() {
		MakeDwarfProcedure.execute(game.level, game.player);
		game.command("effect give Dev creraces:stunned 5");
		Console.clear();
		press("primary_ability");
		// While stunned, no effect is applied and no cooldown is set, and the refusal reports a 0
		// second cooldown.
		assertFalse(game.player.hasEffect(MobEffects.DAMAGE_BOOST));
		assertEquals(0, vars(game.player).UltimateCooldown);
		assertEquals(List.of("[actionbar] Your A1 is on a 0 second cooldown!"), lines("[actionbar]"));
	}

	@Test
	void theHarpysSecondaryTogglesFlightOnBothSides() {
		choose(6, 3);
		key("secondary_ability", true);
		assertEquals(List.of("[actionbar] Harpy flight is now Enabled"), lines("[actionbar]"));
		for (Player side : new Player[] { game.player, client }) {
			// mayfly and RaceAbilityToggle both flip on the server and on the client copy.
			assertTrue(side.getAbilities().mayfly);
			assertEquals(1, vars(side).RaceAbilityToggle);
		}
		key("secondary_ability", false);
		key("secondary_ability", true);
		for (Player side : new Player[] { game.player, client }) {
			assertFalse(side.getAbilities().mayfly);
			assertEquals(0, vars(side).RaceAbilityToggle);
		}
		// Toggling flight sets no secondary cooldown, so it can be switched back at once.
		assertEquals(0, vars(game.player).UltimateCooldown2);
	}

	@Test
	void theRatkinsSecondarySummonsAPoisonEmitter() {
		// One more button than the Harpy's choose(6, 3) reaches race 13, the Ratkin.
		choose(1, 6, 3);
		assertEquals(13, vars(game.player).IsRace);
		press("secondary_ability");
		List<Entity> emitters = game.level.getAllEntities().stream().filter(e -> e.getType() == CreracesModEntities.POISON_EMITTER.get()).toList();
		assertEquals(1, emitters.size());
		// The emitter's persistent "source" tag holds the summoner's UUID as a string.
		assertEquals(game.player.getStringUUID(), emitters.get(0).getPersistentData().getString("source"));
		assertEquals(game.player.getAttributeValue(CreracesModAttributes.MAX_A2_CD) - 1, vars(game.player).UltimateCooldown2);
	}

	@Test
	void theRatkinsToggledPassiveChargesUntilTheSwarmIsReleased() {
		MakeRatkinProcedure.execute(game.level, game.player);
		key("primary_ability", true);
		assertEquals(1, vars(game.player).RaceAbilityToggle);
		game.tick(100);
		// PassiveCooldown rises by one per tick while the toggle is on: 100 after 100 ticks.
		assertEquals(100, vars(game.player).PassiveCooldown);
		game.tick(1000);
		// After 1100 ticks in all, it stays at the RATKINA1 config value, its cap.
		assertEquals(RatkinCommonConfiguration.RATKINA1.get().doubleValue(), vars(game.player).PassiveCooldown);
		// The key is released and pressed again; this second press releases the swarm instead of
		// charging.
		key("primary_ability", false);
		Console.clear();
		key("primary_ability", true);
		assertEquals(List.of("[actionbar] The swarm bites!"), lines("[actionbar]"));
		assertEquals(0, vars(game.player).RaceAbilityToggle);
		assertEquals(0, vars(game.player).PassiveCooldown);
		// Here the cooldown equals the full attribute value, without the one-below reading seen
		// after press.
		assertEquals(game.player.getAttributeValue(CreracesModAttributes.MAX_A1_CD), vars(game.player).UltimateCooldown);
	}

	@Test
	void swapSkillsSelectsTheSecondPairForTheSameKeys() {
		MakeRatkinProcedure.execute(game.level, game.player);
		Console.clear();
		press("swap_skills");
		assertEquals(1, vars(game.player).SkillSelect);
		assertEquals(1, vars(client).SkillSelect);
		press("secondary_ability");
		// The first line comes from the swap itself; the second shows the secondary key now
		// running the other pair's ability.
		assertEquals(List.of("[actionbar] Skills A3 & A4 Active!", "[actionbar] First rat hole dug! Dig the second one to link them"), lines("[actionbar]"));
		press("swap_skills");
		assertEquals(0, vars(game.player).SkillSelect);
	}

	@Test
	void releasingTheSecondaryKeyStopsTheGoblinsAirshipClimbing() {
		MakeGoblinProcedure.execute(game.level, game.player);
		key("secondary_ability", true);
		key("secondary_ability", false);
		// The airship is looked for within 8 blocks of the player's bounding box.
		GoblinAirshipEntity airship = game.level.getEntitiesOfClass(GoblinAirshipEntity.class, game.player.getBoundingBox().inflate(8), e -> true).get(0);
		game.player.teleportTo(airship.getX(), airship.getY(), airship.getZ());
		game.interact();
		assertTrue(game.player.getVehicle() == airship);
		// (int) truncates the double cooldown; the test waits that many ticks before pressing
		// again while mounted.
		game.tick((int) vars(game.player).UltimateCooldown2);
		key("secondary_ability", true);
		// Holding the key while riding gives an upward velocity of 0.3, and releasing it sets 0.
		assertEquals(0.3, airship.getDeltaMovement().y(), 1e-9);
		key("secondary_ability", false);
		assertEquals(0, airship.getDeltaMovement().y());
	}

	@Test
	void theHudDrawsTheRaceBarsFromTheClientsCopyAndRacehudHidesIt() {
		choose(6, 3);
		String hud = ClientView.hud();
		assertTrue(hud.contains("harpy_icon.png"), hud);
		assertTrue(hud.contains("ui_e.png @15,49 30x3 uv 0,90"), hud);
		assertTrue(hud.contains("ui_rdy.png"), hud);
		press("primary_ability");
		game.tick(238);
		// Halfway through: 240 of the 480 ticks remain on the client copy that the HUD reads.
		assertEquals(240, vars(client).UltimateCooldown);
		assertEquals(480, client.getAttributeValue(CreracesModAttributes.MAX_A1_CD));
		hud = ClientView.hud();
		// At half cooldown the A1 bar is drawn from uv 0,45, and the ready icon is gone.
		assertTrue(hud.contains("ui_a1.png @15,54 30x3 uv 0,45"), hud);
		assertFalse(hud.contains("ui_rdy.png"), hud);
		// racehud switches the HUD off, and running it again brings it back.
		game.command("racehud");
		assertEquals("[hud] (nothing drawn)", ClientView.hud());
		game.command("racehud");
		assertTrue(ClientView.hud().contains("harpy_icon.png"));
	}
}
