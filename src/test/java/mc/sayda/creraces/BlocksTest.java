/*
 * Each test places the mod's blocks in a fresh game, clicks them open and drives their screens
 * through numbered buttons and menu-slot clicks. It then checks blocks, player variables,
 * inventory counts and console lines. The helpers here are thin wrappers: press clicks screen
 * buttons, move shifts items between menu slots, fuel loads a pillar with lapis, and block, count
 * and told read the world, the inventory and the console. Slot numbers follow each menu's layout:
 * a menu with n block slots puts the inventory rows at n to n + 26 and the hotbar at n + 27 to n +
 * 35.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import consolehost.ClientView;
import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

// The mod's blocks placed and used: shops, the runic altar, ritual and keypad, the rat den, and blocks with behaviours.
class BlocksTest extends InGame {
	/**
	 * The server player's variables, fetched once in start; tests write Coins, IsRace and
	 * HasChoosenRace into it directly and read GUI results back from it.
	 */
	CreracesModVariables.PlayerVariables vars;

	@BeforeEach
	void start() {
		game = Game.start();
		vars = game.player.getData(CreracesModVariables.PLAYER_VARIABLES);
		// Clearing after start keeps startup messages out of what told and lines see.
		Console.clear();
	}

	/**
	 * Overloads InGame's press by key name: these numbers are button indices on the open screen,
	 * clicked in the order given.
	 */
	void press(int... buttons) {
		for (int n : buttons)
			ClientView.button(n);
	}

	// Picks up the stack in menu slot `from`, puts n of it into slot `to` one by one, puts the rest back.
	void move(int from, int to, int n) {
		// Mouse button 0 picks up or puts down the whole stack, and button 1 places a single item;
		// with n = 0 the stack is just picked up and put back.
		game.slot(from, 0);
		for (int i = 0; i < n; i++)
			game.slot(to, 1);
		game.slot(from, 0);
	}

	// Right-clicks a runic pillar and puts one lapis (hotbar slot 1) into its fuel slot.
	void fuel(int x, int y, int z) {
		game.click(x, y, z);
		// Menu slot 28 is hotbar slot 1 in the pillar menu, after one pillar slot and 27 inventory
		// slots.
		move(28, 0, 1);
		ClientView.close();
	}

	Block block(int x, int y, int z) {
		return game.level.getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	int count(Item item) {
		return game.player.getInventory().countItem(item);
	}

	boolean told(String text) {
		// Looks for a substring in any console line printed since the last Console.clear.
		return Console.lines().stream().anyMatch(l -> l.contains(text));
	}

	@Test
	void shopSellsForCoinsAndRefusesWithoutThem() {
		game.place("creraces:item_shop", 0, 64, 2);
		game.click(0, 64, 2);
		press(1, 0); // the ancient key's page, buy
		assertTrue(told("[actionbar] Not enough Coins"));
		assertEquals(0, count(CreracesModItems.ANCIENT_KEY_ITEM.get()));
		vars.Coins = 150;
		press(0);
		// The key costs 100: 150 coins leave 50.
		assertEquals(50, vars.Coins);
		assertEquals(1, count(CreracesModItems.ANCIENT_KEY_ITEM.get()));
		assertTrue(ClientView.screen().contains("Coins: 50"));
	}

	@Test
	void convertTradesHundredCoinsForSkillPointsBothWays() {
		game.place("creraces:item_shop", 0, 64, 2);
		game.click(0, 64, 2);
		press(14); // the convert page
		assertTrue(ClientView.screen().contains("to 1 Skillpoints"));
		vars.Coins = 150;
		// The first press turns 100 of the 150 coins into one skill point; the second, with 50
		// left, is refused.
		press(2, 2);
		assertEquals(50, vars.Coins);
		assertEquals(1, vars.SkillPoints);
		assertTrue(told("[actionbar] Not enough Coins"));
		press(0, 2, 2); // the reconvert page: one skill point back to 100 coins, then none left
		// Reconverting the one skill point gives 100 coins back, 50 to 150.
		assertEquals(150, vars.Coins);
		assertEquals(0, vars.SkillPoints);
		assertTrue(told("[actionbar] Not enough Skillpoints"));
	}

	@Test
	void runicAltarCraftsOnlyWithFourFuelledPillarsAndTheRecipesIngredients() {
		game.command("give Dev minecraft:lapis_lazuli 4"); // hotbar 1
		game.command("give Dev creraces:crystal_red 4"); // hotbar 2-5 (they don't stack)
		game.command("give Dev minecraft:blaze_powder 4"); // hotbar 6
		game.place("creraces:runic_altar_active", 0, 64, 3);
		// The four pillars sit diagonally around the altar at (0, 64, 3), at x ±1 and z 2 or 4.
		int[][] pillars = { { 1, 4 }, { -1, 2 }, { 1, 2 }, { -1, 4 } };
		for (int[] p : pillars)
			game.place("creraces:runic_pillar", p[0], 64, p[1]);
		// Only three are fuelled here, so the first craft must fail.
		for (int i = 0; i < 3; i++)
			fuel(pillars[i][0], 64, pillars[i][1]);
		game.click(0, 64, 3);
		// Crystals from menu slots 37-40 (hotbar 2-5) go to the even ring slots and blaze powder
		// from 41 (hotbar 6) to the odd ones, four of each.
		for (int i = 0; i < 4; i++) {
			move(37 + i, 2 * i, 1);
			move(41, 2 * i + 1, 1);
		}
		press(0);
		assertTrue(ClientView.screen().contains("8=empty"), "no craft while a pillar has no fuel");
		ClientView.close();
		// The ring's items stay in the altar while its screen is closed, so only the fourth pillar
		// needs fuel before retrying.
		fuel(pillars[3][0], 64, pillars[3][1]);
		game.click(0, 64, 3);
		game.slot(0, 0); // swap the crystal in slot 0 with the blaze powder in slot 1: the ring no longer matches
		game.slot(1, 0);
		game.slot(0, 0);
		press(0);
		assertTrue(ClientView.screen().contains("8=empty"));
		// The same three clicks swap the two items back.
		game.slot(0, 0);
		game.slot(1, 0);
		game.slot(0, 0);
		press(0);
		String screen = ClientView.screen();
		assertTrue(screen.contains("8=1 creraces:fire_rune"), screen);
		assertTrue(screen.contains("0=empty; 1=empty;"));
		for (int[] p : pillars)
			assertTrue(((Container) game.level.getBlockEntity(new BlockPos(p[0], 64, p[1]))).getItem(0).isEmpty(), "the fuel is used");
		game.slot(8, 0); // take the rune
		// Menu slot 44 is the last hotbar slot: 9 altar slots, plus 27 inventory slots, plus 8.
		game.slot(44, 0);
		assertEquals(1, count(CreracesModItems.FIRE_RUNE.get()));
		// Forty blocks away the altar menu's stillValid fails, and the test expects the screen
		// gone one tick after the teleport.
		game.command("tp 40 64 40");
		game.tick(1);
		assertNull(screen(), "the altar's menu closes once Dev walks away");
		assertTrue(game.jei.describe().contains("Runic Altar Crafting (creraces:runic_altar_crafting): 3 recipes, catalysts [1 creraces:runic_altar]"));
	}

	@Test
	void deactivatedAltarAndEnhancerActivateOnceTheirPillarsAreFuelled() {
		// Five lapis: one for each of the altar's four pillars and one for the enhancer's pillar.
		game.command("give Dev minecraft:lapis_lazuli 5");
		game.place("creraces:runic_altar", 0, 64, 3);
		int[][] pillars = { { 1, 4 }, { -1, 2 }, { 1, 2 }, { -1, 4 } };
		for (int i = 0; i < 4; i++) {
			game.place("creraces:runic_pillar", pillars[i][0], 64, pillars[i][1]);
			if (i < 3)
				fuel(pillars[i][0], 64, pillars[i][1]);
		}
		// With one pillar still unfuelled, the click neither activates the altar nor opens a
		// screen.
		game.click(0, 64, 3);
		assertEquals(CreracesModBlocks.RUNIC_ALTAR.get(), block(0, 64, 3));
		assertNull(screen());
		fuel(-1, 64, 4);
		game.click(0, 64, 3);
		assertEquals(CreracesModBlocks.RUNIC_ALTAR_ACTIVE.get(), block(0, 64, 3));
		assertEquals("RunicAltarGUIScreen", screen());
		ClientView.close();
		game.place("creraces:runic_enhancer", 5, 64, 5);
		// The enhancer's only pillar stands directly on top of it, at y 65.
		game.place("creraces:runic_pillar", 5, 65, 5);
		game.click(5, 64, 5);
		assertEquals(CreracesModBlocks.RUNIC_ENHANCER.get(), block(5, 64, 5));
		fuel(5, 65, 5);
		game.click(5, 64, 5);
		assertEquals(CreracesModBlocks.RUNIC_ENHANCER_ACTIVE.get(), block(5, 64, 5));
	}

	@Test
	void ritualRunsOnlyOnTheFullFuelledRingAndAppliesRitualMode() throws Throwable {
		// Starting as a Dwarf, IsRace 2, makes the reset visible.
		MakeDwarfProcedure.execute(game.level, game.player);
		// Sixteen lapis: eight pillars fuelled now, and the same eight again inside withConfig.
		game.command("give Dev minecraft:lapis_lazuli 16");
		game.place("creraces:runic_stepping_stone", 20, 64, 0);
		int[][] ring = { { 4, 0 }, { -4, 0 }, { 0, 4 }, { 0, -4 }, { 3, 3 }, { 3, -3 }, { -3, 3 }, { -3, -3 } };
		// Ring offset (4, 0) gets its pillar but not its enhancer, so the first attempt has seven
		// enhancers of eight.
		for (int i = 0; i < ring.length; i++) {
			if (i > 0)
				game.place("creraces:runic_enhancer_active", 20 + ring[i][0], 64, ring[i][1]);
			game.place("creraces:runic_pillar", 20 + ring[i][0], 65, ring[i][1]);
			fuel(20 + ring[i][0], 65, ring[i][1]);
		}
		AABB area = new AABB(10, 60, -10, 30, 70, 10);
		game.click(20, 64, 0);
		assertTrue(game.level.getEntitiesOfClass(LightningBolt.class, area).isEmpty(), "an enhancer is missing");
		assertEquals(2, vars.IsRace);
		game.place("creraces:runic_enhancer_active", 24, 64, 0);
		Console.clear();
		game.click(20, 64, 0);
		// One lightning bolt per ring position: 8.
		assertEquals(8, game.level.getEntitiesOfClass(LightningBolt.class, area).size());
		// (17, 65, -3) is the pillar at ring offset (-3, -3).
		assertTrue(((Container) game.level.getBlockEntity(new BlockPos(17, 65, -3))).getItem(0).isEmpty(), "the fuel is used");
		assertEquals(List.of("[chat] Dev got their race reset"), lines("[chat]")); // RitualMode 2
		assertFalse(vars.HasChoosenRace);
		// With RitualMode 1.0 in place of 2.0, the same ring, refuelled, turns the player into a
		// Human (IsRace 0) instead of resetting the race.
		withConfig("creraces-common.toml", "RitualMode = 2.0", "RitualMode = 1.0", () -> {
			for (int[] r : ring)
				fuel(20 + r[0], 65, r[1]);
			game.click(20, 64, 0);
			assertTrue(vars.HasChoosenRace);
			assertEquals(0, vars.IsRace);
			assertTrue(told("[chat] Dev is now a Human"));
		});
	}

	@Test
	void controlPanelKeypadSetsTheCodeTheStoneBricksShow() {
		game.place("creraces:runic_control_panel", 0, 64, 3);
		game.click(0, 64, 3);
		press(9, 11, 4, 12, 7, 2); // 9, clear, then 4 0 7 2 (widget 0 is the code field)
		assertTrue(ClientView.screen().contains("editbox \"4072\""));
		press(10); // initiate
		ClientView.close();
		// Each placed stone_bricks_gen_i turns into the brick for the code's i-th digit: 1 becomes
		// 4, 2 becomes 0, 3 becomes 7 and 4 becomes 2.
		for (int i = 1; i <= 4; i++)
			game.place("creraces:stone_bricks_gen_" + i, i, 64, 5);
		assertEquals(CreracesModBlocks.STONE_BRICKS_4.get(), block(1, 64, 5));
		assertEquals(CreracesModBlocks.STONE_BRICKS_0.get(), block(2, 64, 5));
		assertEquals(CreracesModBlocks.STONE_BRICKS_7.get(), block(3, 64, 5));
		assertEquals(CreracesModBlocks.STONE_BRICKS_2.get(), block(4, 64, 5));
	}

	@Test
	void ratDenHoleKingAndMenu() {
		// 13 is the Ratkin's race number.
		vars.IsRace = 13;
		game.place("creraces:rat_den_center", 10, 64, 10);
		game.place("creraces:rat_hole", 2, 64, 2);
		// Without sneaking, the click only prints the linking reminder.
		game.click(2, 64, 2);
		assertTrue(told("Make sure the owner has linked both holes!"));
		// Sneak is held for a tick before the click so the sneaking state is in place when it
		// lands.
		ClientView.key("sneak", true);
		game.tick(1);
		game.click(2, 64, 2);
		// |dx| + |dz| = 1: the player lands one block away from the centre (10.5, 10.5), along one
		// axis.
		assertEquals(1, Math.abs(game.player.getX() - 10.5) + Math.abs(game.player.getZ() - 10.5), 1e-9, "next to the den centre");
		assertTrue(told("Welcome to the Rat den!"));
		game.command("give Dev creraces:rat_sceptre");
		// The sceptre is used on the block under the hole, at y 63.
		game.useOn(2, 63, 2);
		assertTrue(told("You are now the Rat King!"));
		ClientView.key("sneak", false);
		game.tick(1);
		game.click(10, 64, 10);
		press(2); // primary hole: none dug yet
		assertTrue(ClientView.screen().contains("editbox \"This hole seems to be missing!\""));
		press(1); // remove the den, as the Rat King
		assertEquals(Blocks.AIR, block(10, 64, 10));
		// Removing the den resets the stored ratdenX to 0 and closes the screen.
		assertEquals(0, CreracesModVariables.MapVariables.get(game.level).ratdenX);
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void toriBellOpensTheGateAndTakesAKitsuneToThePocketDimension() {
		game.place("creraces:weathered_tori_bell", 5, 64, 0);
		// The eleven logs, given as x and y offsets from the bell, frame the gate around it.
		int[][] logs = { { 3, -2 }, { -3, -2 }, { 3, 0 }, { -3, 0 }, { 3, 2 }, { -3, 2 }, { 3, 4 }, { -3, 4 }, { 5, 4 }, { -5, 4 }, { 0, 3 } };
		for (int[] l : logs)
			game.place("creraces:weathered_red_stripped_oak_log", 5 + l[0], 64 + l[1], 0);
		game.click(5, 64, 0);
		assertEquals(CreracesModBlocks.WEATHERED_TORI_BELL.get(), block(5, 64, 0), "only a Kitsune can ring it");
		vars.IsRace = 17;
		game.click(5, 64, 0);
		assertEquals(CreracesModBlocks.TORI_BELL.get(), block(5, 64, 0));
		// Activating the bell records px as 5.
		assertEquals(5, vars.px);
		// A click on the lit bell travels through the gate.
		game.click(5, 64, 0);
		assertEquals(ResourceLocation.parse("creraces:pocket_dimension"), game.player.level().dimension().location());
		assertEquals(GameType.ADVENTURE, game.player.gameMode.getGameModeForPlayer());
		assertTrue(game.player.isNoGravity());
		game.place("creraces:weathered_tori_bell", 5, 64, 0); // the gate home, in the pocket dimension
		// The first click lights the bell, and the second takes the player back.
		game.click(5, 64, 0);
		game.click(5, 64, 0);
		assertEquals(ResourceLocation.parse("minecraft:overworld"), game.player.level().dimension().location());
		assertEquals(GameType.SURVIVAL, game.player.gameMode.getGameModeForPlayer());
		assertFalse(game.player.isNoGravity(), "gravity is back on the way home");
	}

	@Test
	void landmineArmsThenExplodesUnderALivingEntity() {
		game.place("creraces:landmine", 0, 64, 0);
		// After 39 ticks the mine is still there and the player unhurt; two ticks later it has
		// exploded and killed the player.
		game.tick(39);
		assertEquals(CreracesModBlocks.LANDMINE.get(), block(0, 64, 0));
		assertEquals(20, game.player.getHealth());
		game.tick(2);
		assertEquals(Blocks.AIR, block(0, 64, 0));
		assertTrue(told("[chat] Dev died"));
	}

	@Test
	void spikesHurtOncePerHurtCooldownAndPoisonSpikesPoison() {
		game.place("creraces:spikes", 0, 64, 0);
		// One tick in, the spikes deal 2 (20 to 18); the next 9 ticks deal nothing; the 11th tick
		// hits again, 18 to 16.
		game.tick(1);
		assertEquals(18, game.player.getHealth());
		game.tick(9);
		assertEquals(18, game.player.getHealth(), "no hit within the hurt cooldown");
		game.tick(1);
		assertEquals(16, game.player.getHealth());
		// The poison spikes go on top of the spikes, at y 65.
		game.place("creraces:poison_spikes", 0, 65, 0);
		game.tick(10);
		assertTrue(game.player.hasEffect(MobEffects.POISON));
	}

	@Test
	void boneMealGrowsTheDryadSaplingOnItsSuccessRoll() {
		game.command("give Dev minecraft:bone_meal 64");
		game.place("creraces:dryad_sapling", 3, 64, 3);
		// Stone two blocks above the sapling caps how tall the trunk can grow.
		game.place("minecraft:stone", 3, 66, 3);
		int tries = 0;
		// At most 60 tries, each using one bone meal, until the sapling is gone.
		while (block(3, 64, 3) == CreracesModBlocks.DRYAD_SAPLING.get() && tries < 60) {
			game.useOn(3, 64, 3);
			tries++;
		}
		assertEquals(CreracesModBlocks.DRYAD_LOG.get(), block(3, 64, 3));
		assertEquals(Blocks.STONE, block(3, 66, 3), "the trunk stops under a block");
		assertEquals(64 - tries, count(Items.BONE_MEAL), "one bone meal a try");
	}

	@Test
	void dryadExpansionPanelExpandsForTwoHundredCoins() {
		game.place("creraces:dryad_expansion_panel", 0, 64, 3);
		game.click(0, 64, 3);
		assertTrue(told("You don't have enough Coins to expand! (Required: 200)"));
		vars.Coins = 250;
		game.click(0, 64, 3);
		// 250 - 200 leaves 50, and PocketSize becomes 1.
		assertEquals(50, vars.Coins);
		assertEquals(1, vars.PocketSize);
		assertEquals(Blocks.AIR, block(0, 64, 3), "the panel's wall opens");
		// Nine blocks further on, at z 12, petrified wood closes the expanded space.
		assertEquals(CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get(), block(0, 64, 12), "and closes further on");
	}

	@Test
	void angelicSculptureStaysOnlyHighUp() {
		// At y 64 the sculpture is removed at once and dropped as an item.
		game.place("creraces:angelic_sculpture", 0, 64, 1);
		assertEquals(Blocks.AIR, block(0, 64, 1));
		assertTrue(told("The Angelic Sculpture needs to be placed at a higher altitude!"));
		assertFalse(game.level.getEntitiesOfClass(ItemEntity.class, new AABB(-2, 62, -1, 2, 66, 3)).isEmpty(), "it drops itself");
		// y 130 is high enough for the sculpture to stay.
		game.place("creraces:angelic_sculpture", 0, 130, 1);
		assertEquals(CreracesModBlocks.ANGELIC_SCULPTURE.get(), block(0, 130, 1));
	}

	@Test
	void dwarfBlueprintShowsAndCraftsTheMonolithBlueprint() {
		game.command("give Dev creraces:limestone 7"); // hotbar 1
		game.command("give Dev minecraft:lava_bucket"); // hotbar 2
		vars.IsRace = 2; // a Dwarf's secondary ability opens the blueprint table
		vars.HasChoosenRace = true;
		press("secondary_ability");
		// Button 1 prints the monolith recipe to chat.
		press(1);
		assertTrue(told("[chat]  BR: Limestone / Lava Bucket / Limestone"));
		// In this nine-slot menu, hotbar 1 is menu slot 36 and hotbar 2 is 37: limestone fills
		// slots 0-7 except slot 4, which gets the lava bucket.
		for (int slot = 0; slot < 8; slot++)
			move(slot == 4 ? 37 : 36, slot, 1);
		// The result in slot 8 is checked one tick after the last item goes in.
		game.tick(1);
		assertTrue(ClientView.screen().contains("8=1 creraces:blueprint_monolith"));
	}

	@Test
	void dwarfBlueprintCraftsTheBarrelFromTheGamesPlanksAndSlabs() {
		game.command("give Dev minecraft:oak_planks 6"); // hotbar 1
		game.command("give Dev minecraft:oak_slab 2"); // hotbar 2
		vars.IsRace = 2;
		vars.HasChoosenRace = true;
		press("secondary_ability");
		for (int slot = 0; slot < 8; slot++)
			move(slot % 4 == 0 ? 37 : 36, slot, 1);
		game.tick(1);
		assertTrue(ClientView.screen().contains("8=1 creraces:throwable_barrel"));
	}
}
