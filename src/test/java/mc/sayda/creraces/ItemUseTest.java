/*
 * Plays Dev through the mod's items, one test at a time. Each test starts a fresh game, takes up
 * an item through hold, and uses it with game.use, game.useOn or game.interact. It then checks the
 * server player's variables, effects, entities and item data, or the client's screen and model
 * properties. The helpers all read the shared game field set in start. hold and hotbar work on the
 * first nine inventory slots, data reads a copy of a stack's custom data, and said matches a whole
 * console line, where lines from InGame matches by prefix.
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
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.MakeElementalistProcedure;
import mc.sayda.creraces.procedures.MakeElfProcedure;
import mc.sayda.creraces.procedures.MakeGolemProcedure;
import mc.sayda.creraces.procedures.MakeRatkinProcedure;
import mc.sayda.creraces.procedures.MakeUndeadProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

// The mod's items in Dev's hand: used, used on a block, carried, and the GUIs they open.
class ItemUseTest extends InGame {
	/**
	 * Runs before every test, so no test sees another's player, level or console lines.
	 */
	@BeforeEach
	void start() {
		game = Game.start();
		Console.clear();
	}

	// Holds the item (the first hotbar slot with it), given to Dev first if he has none.
	ItemStack hold(String id) {
		// Gives the item only when the hotbar has none, so holding the same item twice never adds
		// a second copy.
		if (hotbar(id) < 0)
			game.command("give Dev creraces:" + id);
		// game.select counts hotbar slots from one, while hotbar returns an index from zero, hence
		// the added one.
		game.select(hotbar(id) + 1);
		// The returned stack is the one in Dev's main hand at this moment, so later changes made
		// to it by the game show through it.
		return game.player.getMainHandItem();
	}

	/**
	 * Index from 0 to 8 of the first hotbar slot holding the item, or -1 when none of the nine do.
	 */
	int hotbar(String id) {
		for (int i = 0; i < 9; i++)
			if (game.player.getInventory().getItem(i).is(item(id)))
				return i;
		return -1;
	}

	static Item item(String id) {
		return net.minecraft.core.registries.BuiltInRegistries.ITEM.get(ResourceLocation.parse("creraces:" + id));
	}

	boolean has(Holder<MobEffect> effect) {
		return game.player.hasEffect(effect);
	}

	/**
	 * Works on a copy of the stack's custom data; a stack without any gives an empty tag, so
	 * getString and getDouble on it give their empty defaults.
	 */
	static CompoundTag data(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	/**
	 * Counts only living entities of exactly this type in the whole level, so one that has been
	 * removed no longer counts.
	 */
	long count(EntityType<?> type) {
		return game.level.getAllEntities().stream().filter(e -> e.getType() == type && e.isAlive()).count();
	}

	// Dev's client: the held stack's model property, as the item renderer reads it.
	static float property(String name) {
		// Reads the client's own copy of Dev's held stack, not the server's, so the value shows
		// what reached Dev's client.
		ItemStack held = Minecraft.getInstance().player.getMainHandItem();
		return ItemProperties.getProperty(held, ResourceLocation.parse("creraces:" + name)).call(held, Minecraft.getInstance().level, Minecraft.getInstance().player, 0);
	}

	/**
	 * Exact whole-line match with its prefix, such as "[actionbar] ..."; lines from InGame filters
	 * by prefix instead.
	 */
	boolean said(String line) {
		return Console.lines().contains(line);
	}

	@Test
	void runesGiveAnElementalistTheirElementAndTheClearRuneRemovesIt() {
		hold("fire_rune");
		// The first use is by a raceless Dev and must do nothing; only after
		// MakeElementalistProcedure does the same use apply the fire element.
		game.use();
		assertFalse(has(CreracesModMobEffects.FIRE_ELEMENT_EFFECT), "not for a raceless player");
		MakeElementalistProcedure.execute(game.level, game.player);
		game.use();
		assertTrue(has(CreracesModMobEffects.FIRE_ELEMENT_EFFECT));
		assertTrue(said("[actionbar] The Ignis rune is now active!"));
		// Max health follows the active element: 16 with fire, 8 once the water rune replaces it,
		// and 20 again after the clear rune removes all elements.
		assertEquals(16, game.player.getMaxHealth());
		hold("water_rune");
		game.use();
		assertFalse(has(CreracesModMobEffects.FIRE_ELEMENT_EFFECT));
		assertTrue(has(CreracesModMobEffects.WATER_ELEMENT_EFFECT));
		assertEquals(8, game.player.getMaxHealth());
		hold("clear_rune");
		game.use();
		assertFalse(has(CreracesModMobEffects.WATER_ELEMENT_EFFECT));
		assertEquals(20, game.player.getMaxHealth());
		assertTrue(said("[actionbar] All runes are now deactivated!"));
	}

	@Test
	void fireStaffSpendsAnElfsManaOnFireballsAndGlowsWithTheFireRune() {
		hold("fire_staff");
		game.use();
		assertTrue(said("[actionbar] You can't seem figure out how to use it..."));
		MakeElfProcedure.execute(game.level, game.player);
		// Mana is set high enough for the trace: one fireball without the rune takes it from 400
		// to 160, so 240 per cast.
		vars().Mana = 400;
		game.use();
		assertEquals(1, count(EntityType.FIREBALL));
		assertEquals(160, vars().Mana);
		assertFalse(Minecraft.getInstance().player.getMainHandItem().hasFoil());
		// The fire rune is used and a tick passes before the staff is taken up again.
		hold("fire_rune");
		game.use();
		game.tick(1);
		vars().Mana = 400;
		hold("fire_staff");
		game.use();
		// With the fire rune, one use from 400 mana brings the fireballs from one to three and
		// leaves 40, so 360 are spent; the next use, with only 40 left, fires nothing.
		assertEquals(3, count(EntityType.FIREBALL));
		assertEquals(40, vars().Mana);
		game.use();
		assertEquals(3, count(EntityType.FIREBALL), "too little mana");
		// The staff glows now, where it did not before the fire rune was used.
		assertTrue(Minecraft.getInstance().player.getMainHandItem().hasFoil());
	}

	@Test
	void eachStaffsModeIsOneWhileItsElementIsActive() {
		MakeElementalistProcedure.execute(game.level, game.player);
		// All runes and staffs are given up front, so hold only selects them and never gives more.
		for (String element : new String[] { "fire", "water", "earth", "air" })
			game.command("give Dev creraces:" + element + "_rune");
		for (String element : new String[] { "fire", "water", "earth", "air" })
			game.command("give Dev creraces:" + element + "_staff");
		for (String element : new String[] { "fire", "water", "earth", "air" }) {
			hold(element + "_rune");
			game.use();
			// A tick passes after each rune before the staffs are read from Dev's client.
			game.tick(1);
			for (String staff : new String[] { "fire", "water", "earth", "air" }) {
				hold(staff + "_staff");
				// The mode property is 1 only for the staff matching the active rune and 0 for the
				// other three.
				assertEquals(staff.equals(element) ? 1 : 0, property(staff + "_staff_mode"), element + " rune, " + staff + " staff");
			}
			// After the inner loop Dev holds the air staff, so this checks that it glows only
			// while the air rune is active.
			assertEquals(element.equals("air"), Minecraft.getInstance().player.getMainHandItem().hasFoil(), "air staff glow");
		}
	}

	@Test
	void fsgdCountsTheKitsuneTierUpToNineAndSneakingSetsThePassiveCooldown() {
		hold("fsgd");
		game.use();
		game.use();
		// Each use adds one tier: two uses from 0 give 2, shown in chat as a double.
		assertEquals(2, vars().PassiveStacks);
		assertTrue(said("[chat] Tier: 2.0"));
		vars().PassiveStacks = 9;
		// From 9 the next use goes back to 1, so the count runs from 1 to 9.
		game.use();
		assertEquals(1, vars().PassiveStacks);
		// With sneak held, a use leaves the tier as it is and sets PassiveCooldown to 36000
		// instead.
		ClientView.key("sneak", true);
		game.tick(1);
		game.use();
		assertEquals(1, vars().PassiveStacks);
		assertEquals(36000, vars().PassiveCooldown);
	}

	@Test
	void ratSceptreMakesARatkinTheRatKingThenSetsTheDenOnTheBlock() {
		MakeRatkinProcedure.execute(game.level, game.player);
		hold("rat_sceptre");
		// A stone block at y 63 gives the sceptre a surface; the den later appears on top of it at
		// y 64.
		game.place("minecraft:stone", 2, 63, 2);
		// Without sneaking, the first use only asks; the claim needs sneak held while using it on
		// the block.
		game.useOn(2, 63, 2);
		assertTrue(said("[actionbar] Do you want to become the Rat King? (Sneak + right-click to claim the crown)"));
		ClientView.key("sneak", true);
		game.tick(1);
		game.useOn(2, 63, 2);
		assertEquals(game.player.getStringUUID(), CreracesModVariables.MapVariables.get(game.level).RatKing);
		// Once Dev is the Rat King, the next use on the block places the den center above it and
		// stores its y in the map variables; a further use is refused while that den stands.
		game.useOn(2, 63, 2);
		assertEquals(CreracesModBlocks.RAT_DEN_CENTER.get(), game.level.getBlockState(new BlockPos(2, 64, 2)).getBlock());
		assertEquals(64, CreracesModVariables.MapVariables.get(game.level).ratdenY);
		game.useOn(2, 63, 2);
		assertTrue(said("[actionbar] A Rat den already exists, remove that one first!"));
	}

	@Test
	void umbrellaInHandKeepsTheSunOff() {
		hold("umbrella");
		// One tick with the umbrella held gives the effect; after switching to the penny, three
		// ticks are allowed for it to end, with the umbrella still in the inventory.
		game.tick(1);
		assertTrue(has(CreracesModMobEffects.SUN_PROTECTION));
		hold("penny");
		game.tick(3);
		assertFalse(has(CreracesModMobEffects.SUN_PROTECTION), "carried but not held");
	}

	@Test
	void summoningStaffGetsItsTwoEmptyTargetsOnlyInAnUndeadsInventory() {
		ItemStack staff = hold("summoning_staff");
		game.tick(1);
		// Before Dev is Undead the staff gets no custom data at all; after MakeUndeadProcedure one
		// tick writes both targets as "None".
		assertTrue(data(staff).isEmpty());
		MakeUndeadProcedure.execute(game.level, game.player);
		game.tick(1);
		assertEquals("None", data(staff).getString("target1"));
		assertEquals("None", data(staff).getString("target2"));
	}

	@Test
	void statItemsCarriedTakeTheirAttackAndAbilityPowerValues() {
		// Each hold gives and selects the next item; the four stacks stay the ones in Dev's
		// inventory, so the values written to them during the tick are read through these
		// references.
		ItemStack crystal = hold("void_crystal_item"), blade = hold("broken_blade_item"), eye = hold("void_eye_item"), stick = hold("debugstick");
		game.tick(1);
		assertEquals(75, data(crystal).getDouble("adValue"));
		assertEquals(75, data(crystal).getDouble("apValue"));
		assertEquals(15, data(blade).getDouble("adValue"));
		assertEquals(40, data(eye).getDouble("apValue"));
		assertEquals(9999, data(stick).getDouble("crValue"));
	}

	@Test
	void thermometerCarriedShowsTheTemperatureWithTheRaceHud() {
		assertFalse(ClientView.hud().contains("Temperature"));
		hold("thermometer");
		game.tick(1);
		// The HUD shows the temperature at Dev's spot while the thermometer is carried; the
		// racehud command then turns the race HUD off and the line goes with it.
		assertTrue(ClientView.hud().contains("text \"Temperature: 0.8\""));
		game.command("racehud");
		assertFalse(ClientView.hud().contains("Temperature"));
	}

	@Test
	void rangedItemsFireTheirProjectilesAndUseAmmo() {
		ItemStack gun = hold("water_gun");
		// Without bubbles in the inventory the water gun fails and fires nothing.
		assertEquals(InteractionResult.FAIL, game.use(), "no bubbles");
		game.command("give Dev creraces:bubble 2");
		// With 2 bubbles, one use fires one projectile, leaves 1 bubble and puts the gun on
		// cooldown; the ratling gun likewise goes from 3 ammo to 2.
		game.use();
		assertEquals(1, count(CreracesModEntities.BUBBLE_PROJECTILE.get()));
		assertEquals(1, game.player.getInventory().countItem(item("bubble")));
		assertTrue(game.player.getCooldowns().isOnCooldown(gun.getItem()));
		hold("ratling_gun");
		game.command("give Dev creraces:ratling_gun_ammo 3");
		game.use();
		assertEquals(1, count(CreracesModEntities.RATKIN_BULLET_PROJECTILE.get()));
		assertEquals(2, game.player.getInventory().countItem(item("ratling_gun_ammo")));
		// The slingshot is used with no ammo given and still fires one projectile.
		hold("slingshot");
		game.use();
		assertEquals(1, count(CreracesModEntities.SLINGSHOT_PROJECTILE.get()));
	}

	@Test
	void spectralSkyfallExplodesWhereItIsUsedAndFiresItsProjectile() {
		// The pig stands near Dev; losing health shows the explosion reached it.
		game.command("summon minecraft:pig 0.5 64 3.5");
		LivingEntity pig = (LivingEntity) game.level.getAllEntities().stream().filter(e -> e.getType() == EntityType.PIG).findFirst().orElseThrow();
		hold("spectral_skyfall");
		game.use();
		assertTrue(pig.getHealth() < pig.getMaxHealth());
		assertEquals(1, count(CreracesModEntities.SPECTRAL_SKYFALL_PROJECTILE.get()));
	}

	@Test
	void potionsRefillTheirResourceAndFoodFeeds() {
		// Low health and food give each refill something to show: health goes from 5 to 20, food
		// from 10 to 18 with the club as the only food, and 40 ticks pass after each use.
		game.player.setHealth(5);
		game.player.getFoodData().setFoodLevel(10);
		for (String id : new String[] { "health_potion", "mana_potion", "energy_potion", "cooked_meat_club" }) {
			hold(id);
			game.use();
			game.tick(40);
		}
		assertEquals(20, game.player.getHealth());
		// 500 is also the default of the mod's MAX_RACE_MANA attribute for a player.
		assertEquals(500, vars().Mana);
		assertEquals(200, vars().Energy);
		assertEquals(18, game.player.getFoodData().getFoodLevel());
	}

	// A Golem with this many skill points, its tablet open and this core put in the tablet's core slot.
	void golemTabletWith(String core, double skillPoints) {
		MakeGolemProcedure.execute(game.level, game.player);
		// Skill points are synced so that Dev's client sees them.
		vars().SkillPoints = skillPoints;
		vars().syncPlayerVariables(game.player);
		game.command("give Dev creraces:" + core);
		hold("golem_tablet");
		game.use();
		assertEquals("GolemGUIScreen", screen());
		// Menu slot 28, where the given core is expected, is clicked to pick the core up, and slot
		// 0, the tablet's core slot, to put it down.
		game.slot(28, 0);
		game.slot(0, 0);
	}

	@Test
	void golemSkillRankupSpendsSkillPointsOnTheCoreInTheTablet() {
		// From 6 points, the first rank of skill 1 costs 2 (6 to 4, attack modifier 1) and the
		// second costs 2 more (level 2, attack 2). The third press is refused at level 2, and
		// button 0 spends the last 2.
		golemTabletWith("core_1", 6);
		ClientView.button(1);
		game.tick(2);
		assertEquals(4, vars().SkillPoints);
		assertEquals(1, game.player.getAttribute(Attributes.ATTACK_DAMAGE).getModifier(ResourceLocation.parse("creraces:race_attack")).amount());
		ClientView.button(1);
		ClientView.button(1);
		ClientView.button(0);
		game.tick(2);
		assertEquals(0, vars().SkillPoints, "core 1 stops at level 2; defense costs 2");
		assertEquals(2, game.player.getAttribute(Attributes.ATTACK_DAMAGE).getModifier(ResourceLocation.parse("creraces:race_attack")).amount());
		assertTrue(ClientView.screen().contains("text \"2/2\""));
		ClientView.close();
		// The tablet is closed first, then the core is read from the held tablet's container:
		// skill1Level is 2 and skill2Level is 0.
		ItemStack core = game.player.getMainHandItem().get(DataComponents.CONTAINER).getStackInSlot(0);
		assertEquals(2, data(core).getDouble("skill1Level"));
		assertEquals(0, data(core).getDouble("skill2Level"));
	}

	@Test
	void aFifthTierCoreRanksUpOnlyWithTheSkillPointsForIt() {
		// With 1 skill point the fifth-tier core's first rank is refused: the points stay at 1 and
		// skill1Level stays at 0.
		golemTabletWith("core_5", 1);
		ClientView.button(1);
		game.tick(2);
		assertEquals(1, vars().SkillPoints);
		ClientView.close();
		assertEquals(0, data(game.player.getMainHandItem().get(DataComponents.CONTAINER).getStackInSlot(0)).getDouble("skill1Level"));
	}

	@Test
	void mirrorStyleButtonsShowTheirFoxAndToggleEarsAndTails() {
		hold("mirror");
		game.use();
		// Button 2 sets the style to white and the page draws the white fox; buttons 7, 8 and 9
		// then bring back the orange fox and set tails and ears to their alternative look.
		ClientView.button(2);
		assertEquals("white", vars().raceStyle);
		assertTrue(ClientView.screen().contains("white_fox.png"));
		ClientView.button(7);
		ClientView.button(8);
		ClientView.button(9);
		String screen = ClientView.screen();
		assertTrue(screen.contains("orange_fox.png") && !screen.contains("white_fox.png"));
		assertTrue(screen.contains("Tails: Alternative") && screen.contains("Ears: Alternative"));
	}

	@Test
	void recipeBookOpensItsTwoGuides() {
		hold("recipe_book");
		game.use();
		assertEquals("RecipeBookGUIScreen", screen());
		// Each guide replaces the book's screen, so the book is used again before the next button;
		// button 0 closes it without opening anything.
		ClientView.button(3);
		assertEquals("RunicRitualGuideScreen", screen());
		ClientView.close();
		game.use();
		ClientView.button(4);
		assertEquals("RunicAltarGuideScreen", screen());
		ClientView.close();
		game.use();
		ClientView.button(0);
		assertNull(screen());
	}

	@Test
	void itemStorageKeepsItsItemsButNotItselfAndWontOpenFromTheOffhand() {
		game.command("give Dev creraces:void_crystal_item");
		game.command("give Dev creraces:item_storage");
		game.command("give Dev creraces:item_storage");
		ItemStack storage = hold("item_storage");
		game.use();
		// In the storage's menu, slot 36 picks up the crystal and slot 0 puts it in the storage;
		// slot 38 picks up the second storage, slot 1 refuses it so it stays carried, and slot 38
		// puts it back.
		game.slot(36, 0);
		game.slot(0, 0);
		game.slot(38, 0);
		game.slot(1, 0);
		assertTrue(game.player.containerMenu.getCarried().is(item("item_storage")), "a storage can't hold a storage");
		game.slot(38, 0);
		ClientView.close();
		// The crystal is then in slot 0 of the held storage's container, and reopening the storage
		// lists it on the screen.
		assertTrue(storage.get(DataComponents.CONTAINER).getStackInSlot(0).is(item("void_crystal_item")));
		game.use();
		assertTrue(ClientView.screen().contains("slots: 0=1 creraces:void_crystal_item;"));
		ClientView.close();
		// The storage moves to the offhand and is used from there: the screen opens but is gone
		// after one tick.
		game.player.setItemInHand(InteractionHand.OFF_HAND, game.player.getMainHandItem());
		game.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		game.player.gameMode.useItem(game.player, game.level, game.player.getOffhandItem(), InteractionHand.OFF_HAND);
		assertEquals("ItemStorageGUIScreen", screen());
		game.tick(1);
		assertNull(screen());
	}

	@Test
	void equipmentManagerDressesTheSelectedSummon() {
		MakeUndeadProcedure.execute(game.level, game.player);
		game.command("summon creraces:ghoul_1 0.5 64 2.5");
		TamableAnimal ghoul = (TamableAnimal) game.level.getAllEntities().stream().filter(e -> e.getType() == CreracesModEntities.GHOUL_1.get()).findFirst().orElseThrow();
		// The ghoul is tamed to Dev before interact, which stores the ghoul's UUID as the
		// manager's target.
		ghoul.tame(game.player);
		game.command("give Dev creraces:clear_armor_helmet");
		int helmet = hotbar("clear_armor_helmet");
		hold("equipment_manager");
		game.interact();
		assertEquals(ghoul.getStringUUID(), data(game.player.getMainHandItem()).getString("target"));
		game.use();
		assertEquals("UndeadSummonGUIScreen", screen());
		// In this menu hotbar slot i is slot 33 + i; the helmet goes to menu slot 3, and button 0
		// then puts it on the ghoul's head.
		game.slot(33 + helmet, 0);
		game.slot(3, 0);
		ClientView.button(0);
		assertTrue(ghoul.getItemBySlot(EquipmentSlot.HEAD).is(item("clear_armor_helmet")));
	}

	@Test
	void creativeTabsListTheItemsAndTheTowelBurns() {
		List<ItemStack> scaling = List.copyOf(CreracesModTabs.CRERACES_SCALING.get().getDisplayItems());
		assertTrue(scaling.stream().anyMatch(s -> s.is(item("void_crystal_item"))));
		assertTrue(CreracesModTabs.CRERACES_SCALING.get().getIconItem().is(item("item_storage")));
		assertTrue(CreracesModTabs.CRERACES_RUNES.get().getDisplayItems().stream().anyMatch(s -> s.is(CreracesModItems.FIRE_RUNE.get())));
		assertTrue(net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB.get(net.minecraft.world.item.CreativeModeTabs.SPAWN_EGGS).getDisplayItems().stream().anyMatch(s -> s.is(CreracesModItems.RATKIN_SPAWN_EGG.get())));
		// getBurnTime is given null for the recipe type; the towel burns for 600 ticks and the
		// penny not at all.
		assertEquals(600, new ItemStack(CreracesModItems.TOWEL.get()).getBurnTime(null));
		assertEquals(0, new ItemStack(CreracesModItems.PENNY.get()).getBurnTime(null));
	}
}
