/*
 * Drives the race select item through the race pages on Dev's client with ClientView.button, then
 * checks what the select button did on both the server player and Dev's client player. Every test
 * starts a fresh game with the item given and the console cleared, so lines("[chat]") holds only
 * that test's announcements. press runs a list of buttons and returns the class of the screen they
 * end on, and modifier reads one creraces modifier off an attribute.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import consolehost.ClientView;
import consolehost.Console;
import consolehost.Game;
import mc.sayda.creraces.init.CreracesModAttributes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Choosing a race: the race select item, the race pages and their buttons, the select button's Make procedure.
class RaceSelectionTest extends InGame {
	@BeforeEach
	void start() {
		game = Game.start();
		game.command("give Dev creraces:race_select");
		Console.clear();
	}

	// Presses the buttons in turn and returns the screen they lead to.
	static String press(int... buttons) {
		// The buttons run in the order given with no game tick between them; the result is null
		// when they close the screen.
		for (int n : buttons)
			ClientView.button(n);
		return screen();
	}

	static double modifier(LivingEntity player, Holder<Attribute> attribute, String id) {
		return player.getAttribute(attribute).getModifier(ResourceLocation.parse("creraces:" + id)).amount();
	}

	@Test
	void theItemLeadsThroughThePagesToADwarf() {
		game.use();
		assertEquals("Race1GUIScreen", screen());
		// Button 1 is the page arrow, cycling Race1, Race2, Race3 and back to Race1; on the first
		// page button 4 opens the Dwarf page, and button 3 there selects.
		assertEquals("Race2GUIScreen", press(1));
		assertEquals("Race3GUIScreen", press(1));
		assertEquals("Race1GUIScreen", press(1));
		assertEquals("RaceDwarfGUIScreen", press(4));
		ClientView.button(3);
		assertNull(screen());
		assertEquals(java.util.List.of("[chat] Dev is now a Dwarf"), lines("[chat]"));
		// Each check runs on both sides, so the values must have reached Dev's client as well.
		for (LivingEntity side : new LivingEntity[] { game.player, Minecraft.getInstance().player }) {
			assertEquals(2, vars(side).IsRace);
			assertTrue(vars(side).HasChoosenRace);
			assertEquals(-0.004, modifier(side, Attributes.MOVEMENT_SPEED, "race_speed"), 1e-9);
			assertEquals(1, modifier(side, Attributes.ATTACK_KNOCKBACK, "race_knockback"));
			assertEquals(2, side.getAttribute(CreracesModAttributes.MINING_SPEED).getValue());
			assertEquals(0.86, side.getAttribute(CreracesModAttributes.HEIGHT).getValue(), 1e-9);
			assertEquals(420, side.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue());
		}
		Console.clear();
		game.command("attribute Dev minecraft:generic.movement_speed get");
		// The base speed of 0.1 plus the race_speed modifier of -0.004 gives the 0.096 that the
		// attribute command prints.
		assertEquals("[chat] Value of attribute minecraft:generic.movement_speed for entity Dev is 0.096", Console.lines().get(0));
	}

	@Test
	void theHarpyIsChosenWithItsEnergyBarHealthAndCooldown() {
		game.use();
		assertEquals("RaceHarpyGUIScreen", press(6));
		ClientView.button(3);
		assertEquals(java.util.List.of("[chat] Dev is now a Harpy"), lines("[chat]"));
		// A tick passes before the checks, and both sides end with 16 max and 16 current health.
		game.tick(1);
		for (LivingEntity side : new LivingEntity[] { game.player, Minecraft.getInstance().player }) {
			assertEquals(4, vars(side).IsRace);
			assertEquals(3, vars(side).ResourceBar);
			assertEquals(16, side.getMaxHealth());
			assertEquals(16, side.getHealth());
			assertEquals(480, side.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue());
		}
	}

	@Test
	void aSubRaceIsChosenOnItsOwnPage() {
		game.use();
		assertEquals("RaceDragonbornGUIScreen", press(5));
		// Button 2 on the Dragonborn page opens the Fire page; on a sub-race page, button 1 goes
		// to the Water page and button 0 goes back, and select picks the page shown, IsRace 3.1
		// here.
		assertEquals("RaceFireDragonbornGUIScreen", press(2));
		assertEquals("RaceWaterDragonbornGUIScreen", press(1));
		assertEquals("RaceFireDragonbornGUIScreen", press(0));
		ClientView.button(3);
		assertEquals(java.util.List.of("[chat] Dev is now a Fire Dragonborn"), lines("[chat]"));
		assertEquals(3.1, vars(game.player).IsRace);
		assertEquals(3.1, vars(Minecraft.getInstance().player).IsRace);
		assertEquals(2, vars(game.player).ResourceBar);
	}

	@Test
	void aRaceItsConfigDisallowsCannotBePicked() throws Throwable {
		withConfig("dwarf-common.toml", "DwarfAllow = true", "DwarfAllow = false", () -> {
			game.use();
			// its icon on the first page draws nothing and leads nowhere
			assertFalse(ClientView.screen().contains("race2.png"));
			// With DwarfAllow false, the first page neither draws the icon nor moves on when
			// button 4 is pressed.
			assertEquals("Race1GUIScreen", press(4));
			// its page, reached by the Undead page's arrow, hides select, and select does nothing
			assertEquals("RaceDwarfGUIScreen", press(3, 1));
			assertFalse(ClientView.screen().contains("select_button2.png"));
			// Select on the disallowed page leaves the page open, the race unchosen and the chat
			// empty.
			assertEquals("RaceDwarfGUIScreen", press(3));
			assertEquals(0, vars(game.player).IsRace);
			assertFalse(vars(game.player).HasChoosenRace);
			assertTrue(lines("[chat]").isEmpty());
		});
	}

	@Test
	void theDragonbornPageFollowsTheDragonbornConfigNotTheNymphs() throws Throwable {
		withConfig("nymph-common.toml", "OreadAllow = true", "OreadAllow = false", () -> {
			game.use();
			// Oread is turned off, yet button 2 on the Dragonborn page still opens the Fire
			// Dragonborn page.
			assertEquals("RaceFireDragonbornGUIScreen", press(5, 2));
		});
	}

	@Test
	void aPlayerWhoHasChosenCannotChooseAgain() {
		game.use();
		press(6, 3);
		Console.clear();
		// Once a race is chosen, the item opens no screen and makes no announcement.
		game.use();
		assertNull(screen());
		assertEquals(4, vars(game.player).IsRace);
		assertTrue(lines("[chat]").isEmpty());
	}

	@Test
	void theTraitsButtonShowsTheWheelOnBothSides() {
		game.use();
		press(4);
		assertFalse(ClientView.screen().contains("wheel_bg.png"));
		// Button 2 on the Dwarf page toggles ButtonPos on both sides and shows or hides the wheel.
		ClientView.button(2);
		assertTrue(vars(game.player).ButtonPos);
		assertTrue(vars(Minecraft.getInstance().player).ButtonPos);
		assertTrue(ClientView.screen().contains("wheel_bg.png"));
		ClientView.button(2);
		assertFalse(vars(game.player).ButtonPos);
		assertFalse(vars(Minecraft.getInstance().player).ButtonPos);
	}
}
