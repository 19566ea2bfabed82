/*
 * Exercises race behaviour in a running game: attacks, kills, respawns, ticks and eating with
 * IsRace set directly, commands run by the test player or by a joined second player, and admin
 * menus worked through ClientView buttons. Most checks read player or map variables and the exact
 * chat lines in Console. The console is cleared at setup so that each assertion on the chat lines
 * sees only the test's own output.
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
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.Ability1ManagerProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

// The game events the race procedures run on, the commands that read arguments, and the admin menus - as the host runs them.
class GameEventsCommandsAdminMenusTest extends InGame {
	@BeforeEach
	void start() {
		game = Game.start();
		Console.clear();
	}

	void as(ServerPlayer p, String command) {
		// The command source is built from the given player, so its permissions apply and its
		// feedback goes to that player (shown as "[chat -> Alex]").
		game.server.getCommands().performPrefixedCommand(p.createCommandSourceStack(), command);
	}

	LivingEntity pig() {
		game.command("summon minecraft:pig ~ ~ ~1");
		// Takes the first living entity other than the player in a 3-block box, which assumes the
		// newly summoned pig is the only one there.
		return game.level.getEntitiesOfClass(LivingEntity.class, game.player.getBoundingBox().inflate(3), e -> e != game.player).get(0);
	}

	void killWithHits(LivingEntity target) {
		while (target.isAlive()) {
			game.attack();
			// Waits 11 ticks between swings so each hit lands after the target's hurt cooldown.
			game.tick(11);
		}
	}

	@Test
	void aTrollsHitMaulsOnlyAnEnemyAndTheBonusHitStartsThePassiveCooldown() {
		LivingEntity pig = pig();
		// Race id 15, the troll of the test's name.
		vars(game.player).IsRace = 15;
		game.attack();
		assertFalse(pig.hasEffect(CreracesModMobEffects.MAUL), "same (no) team: an ally");
		// Joining red makes the team-less pig an enemy; before this, both had no team and the pig
		// counted as an ally.
		game.command("raceteam red");
		game.tick(11);
		game.attack();
		assertTrue(pig.hasEffect(CreracesModMobEffects.MAUL));
		// From 10 health: 10 - 1 - 2 = 7.
		assertEquals(7, pig.getHealth(), "1, then the 2-point bonus hit (the hit itself falls in its hurt cooldown)");
		assertTrue(vars(game.player).PassiveCooldown > 0);
		game.tick(11);
		game.attack();
		// The bonus is skipped while PassiveCooldown is above 0, so only 1 point is lost: 7 - 1 =
		// 6.
		assertEquals(6, pig.getHealth(), "no bonus while the passive cools down");
	}

	@Test
	void killingAnAnimalCostsKarmaAndCountsForTearsAndLycanStacks() {
		LivingEntity pig = pig();
		vars(game.player).IsRace = 10;
		// A demon tear in the inventory is what lets the kill count toward ItemStacks.
		game.command("give Dev creraces:demon_tear_item");
		killWithHits(pig);
		assertEquals(-1, vars(game.player).Karma);
		assertEquals(1, vars(game.player).ItemStacks);
		assertEquals(1, vars(game.player).PassiveStacks);
	}

	@Test
	void aRespawnKeepsTheRaceAndALycanLosesHalfItsStacks() {
		vars(game.player).IsRace = 10;
		vars(game.player).HasChoosenRace = true;
		vars(game.player).PassiveStacks = 10;
		// The respawn keeps race id 10 and the chosen flag and halves the stacks: 10 becomes 5.
		game.command("kill");
		assertTrue(Console.lines().contains("[respawn] Dev respawned"));
		assertEquals(10, vars(game.player).IsRace);
		assertTrue(vars(game.player).HasChoosenRace);
		assertEquals(5, vars(game.player).PassiveStacks);
	}

	@Test
	void anUnpickedFairyRespawnsIntoThePocketDimensionWhereTheFairyTreeIsEntered() {
		// Race 5 with HasChoosenRace left false is the unpicked fairy that respawns into the
		// pocket dimension.
		vars(game.player).IsRace = 5;
		game.command("kill");
		assertEquals(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("creraces:pocket_dimension")), game.player.level().dimension());
		assertEquals(GameType.ADVENTURE, game.player.gameMode.getGameModeForPlayer());
		assertEquals(List.of(22.0, 179.0, 16.0), List.of(game.player.getX(), game.player.getY(), game.player.getZ()));
		assertTrue(Console.lines().contains("[chat] Search for Fairy Orbs to choose your talent!"));
	}

	@Test
	void anUndeadBurnsInDaylightAndSeesInTheDarkEachTick() {
		vars(game.player).IsRace = 1;
		// A single tick runs the per-tick undead rule that sets the player on fire and gives night
		// vision.
		game.tick(1);
		assertTrue(game.player.isOnFire());
		assertTrue(game.player.hasEffect(MobEffects.NIGHT_VISION));
	}

	@Test
	void aFairyEatingGetsTheFairyHungerRuleAndAHumanDoesNot() {
		float[] human = eat(0);
		// Race 5.1 is treated as a fairy for this rule; race 0 serves as the human baseline.
		float[] fairy = eat(5.1);
		var food = new ItemStack(CreracesModItems.COOKED_MEAT_CLUB.get()).getFoodProperties(null);
		assertEquals(human[1] + food.saturation(), fairy[1], 0.001, "the food's saturation counts twice");
		assertEquals(human[0] + food.nutrition(), fairy[0], "the food's nutrition counts twice");
		// The human starts at food level 10 and gains the food's nutrition, capped at 20.
		assertEquals(Math.min(20, 10 + food.nutrition()), human[0]);
	}

	float[] eat(double race) {
		// Restarts the game so each race eats from the same fresh state: food level 10, saturation
		// 0.
		game = Game.start();
		vars(game.player).IsRace = race;
		game.player.getFoodData().setFoodLevel(10);
		game.player.getFoodData().setSaturation(0);
		game.command("give Dev creraces:cooked_meat_club");
		game.use();
		// 40 ticks covers the eating time, and the assertion confirms the item use has finished.
		game.tick(40);
		assertFalse(game.player.isUsingItem());
		return new float[] {game.player.getFoodData().getFoodLevel(), game.player.getFoodData().getSaturationLevel()};
	}

	@Test
	void rightClickingAnotherRacesItemHurtsOnlyThoseNotOfThatRace() {
		game.command("give Dev creraces:golem_tablet"); // in the mod's creraces:golem_allow tag
		game.use();
		// A non-golem loses 1 health from its 20 when using the golem's item.
		assertEquals(19, game.player.getHealth());
		game.tick(20);
		// After 20 ticks the player becomes race 8, and health is still 19, so the item no longer
		// hurts.
		vars(game.player).IsRace = 8;
		game.use();
		assertEquals(19, game.player.getHealth());
	}

	@Test
	void raceleaderSetsTheRatKingForOperatorsOnly() {
		// The joined player is not an operator, so their raceleader call fails to parse.
		ServerPlayer alex = game.join("Alex");
		game.command("raceleader set ratkin Dev");
		game.command("raceleaders");
		game.command("raceleader crown ratkin Dev");
		game.command("raceleader set elf Dev");
		as(alex, "raceleader set ratkin Alex");
		// In order: the set, the list, the unknown crown subcommand, the invalid race elf, then
		// the parse error sent to the joined player.
		assertEquals(List.of("[chat] The Ratking leader has now been set to Dev", "[chat] Race Leaders:", "[chat] Rat King: Dev",
				"[chat] Unkown command, Try /raceleader help for a list of commands", "[chat] Make sure to enter a valid race!",
				"[chat -> Alex] Unknown or incomplete command, see below for error", "[chat -> Alex] ...atkin Alex<--[HERE]"), Console.lines());
		// The map variable stores the new leader as the test player's UUID string.
		assertEquals(game.player.getStringUUID(), CreracesModVariables.MapVariables.get(game.level).RatKing);
	}

	@Test
	void racetransferMovesOnlyCoinsYouHave() {
		ServerPlayer alex = game.join("Alex");
		vars(game.player).Coins = 10;
		game.command("racetransfer Alex coins 4");
		game.command("racetransfer Alex coins 7");
		game.command("racetransfer Alex gems 1");
		// Sending 4 of 10 leaves 6, so 7 is refused with the balance quoted, and gems is not a
		// valid transfer type.
		assertEquals(List.of("[chat -> Alex] Received 4 Coin(s) from Dev", "[chat] Sent 4 Coin(s) to Alex", "[chat] Make sure to enter a valid amount! (Coin(s): 6)",
				"[chat] Make sure to enter a valid transfer type!"), Console.lines());
		assertEquals(6, vars(game.player).Coins);
		assertEquals(4, vars(alex).Coins);
	}

	@Test
	void raceresetAndRacerefreshChangeTheTargetForOperatorsOnly() {
		ServerPlayer alex = game.join("Alex");
		vars(alex).IsRace = 13;
		vars(alex).HasChoosenRace = true;
		// Not an operator, so this fails and the target's race is untouched.
		as(alex, "racereset Dev");
		game.command("racerefresh Alex");
		assertTrue(vars(alex).RaceUpdate);
		// Resetting sets IsRace back to 0 and clears HasChoosenRace.
		game.command("racereset Alex");
		assertEquals(0, vars(alex).IsRace);
		assertFalse(vars(alex).HasChoosenRace);
		assertEquals(List.of("[chat -> Alex] Unknown or incomplete command, see below for error", "[chat -> Alex] ...ereset Dev<--[HERE]",
				"[chat -> Alex] Your Race has been Refreshed!", "[chat] Alex got their race reset"), Console.lines());
	}

	@Test
	void raceteamAndRacestringSetTheCallersVariables() {
		game.command("raceteam blue");
		assertEquals("blue", vars(game.player).raceTeam);
		// raceteam writes both the player variable and the raceTeam key in the persistent data.
		assertEquals("blue", game.player.getPersistentData().getString("raceTeam"));
		// Refused under race 0; the same command succeeds once IsRace is 5.3.
		game.command("racestring petal");
		vars(game.player).IsRace = 5.3;
		game.command("racestring petal");
		assertEquals("petal", vars(game.player).RaceString);
		assertEquals(List.of("[chat] You are now appart of the \"blue\" team!", "[chat] Your race cannot use this command!", "[chat] Variable RaseString set to: petal"), Console.lines());
	}

	@Test
	void theDebugStickOpensTheDebugMenuWhoseButtonsWorkInCreativeOnly() {
		game.command("give Dev creraces:debugstick");
		game.use();
		// In survival the buttons are hidden, so pressing button 3 gives no skill points.
		ClientView.button(3);
		assertEquals(0, vars(game.player).SkillPoints, "the buttons are hidden outside creative");
		game.command("gamemode creative");
		// One client tick lets the open menu pick up the change to creative.
		ClientView.tick();
		var v = vars(game.player);
		v.UltimateCooldown = v.UltimateCooldown2 = v.PassiveCooldown = 50;
		v.IsRace = 18;
		v.Coins = 7;
		// Button 0 sets all three cooldowns back from 50 to 0.
		ClientView.button(0);
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(v.UltimateCooldown, v.UltimateCooldown2, v.PassiveCooldown));
		ClientView.button(1);
		assertEquals(1, v.RaceRanking);
		ClientView.button(2);
		// Button 2 maps race id 18 to 13.
		assertEquals(13, v.IsRace, "the legacy Ratkin id becomes 13");
		ClientView.button(3);
		assertEquals(10, v.SkillPoints);
		assertEquals(10, vars(Minecraft.getInstance().player).SkillPoints, "synced to the client");
		ClientView.button(4);
		// Button 4 clears the 7 coins and the 10 skill points.
		assertEquals(List.of(0.0, 0.0), List.of(v.Coins, v.SkillPoints));
	}

	@Test
	void theServerConfigSwitchesTurnThePrimaryAbilityOffForEveryone() {
		// The joined player is not an operator, so raceadmin config fails for them.
		as(game.join("Alex"), "raceadmin config");
		assertTrue(Console.lines().contains("[chat -> Alex] Unknown or incomplete command, see below for error"), "operators only");
		game.command("gamemode creative");
		game.command("raceadmin config");
		assertEquals("ServerConfigMenuScreen", screen());
		ClientView.button(0);
		assertFalse(CreracesModVariables.MapVariables.get(game.level).AllowA1);
		assertTrue(ClientView.screen().contains("AllowA1: false"));
		// Calling the ability manager directly shows that the map flag now blocks the primary
		// ability with an action-bar message.
		Ability1ManagerProcedure.execute(game.level, 0, 64, 0, game.player);
		assertTrue(Console.lines().contains("[actionbar] The Primary Ability button has been disabled by an Admin!"));
		ClientView.button(1);
		assertFalse(CreracesModVariables.MapVariables.get(game.level).AllowA2);
	}

	@Test
	void theTestingMenusTestButtonRefillsTheResources() {
		game.command("raceadmin testing");
		vars(game.player).PassiveCooldown = 30;
		// Button 4 is the menu's test button; it brings PassiveCooldown from 30 to 0.
		ClientView.button(4);
		assertEquals(0, vars(game.player).PassiveCooldown);
		assertTrue(Console.lines().contains("[chat] Resources: Refilled!"));
	}
}
