/*
 * Drives the mod's effects and creatures inside a started game through chat commands, ticks, key
 * presses and interactions, then checks player variables, attributes, health and which entities
 * exist near the player. Two lookups serve every test: around gathers the entities of one class
 * near the player, and one insists there is exactly one of them. The turret and kill helpers set
 * up a goblin's turret or an undead's kills, and several tests build on that setup.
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
import mc.sayda.creraces.entity.AmogusEntity;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;
import mc.sayda.creraces.entity.RangerEntity;
import mc.sayda.creraces.entity.RemainsEntity;
import mc.sayda.creraces.entity.RemainsUndeadEntity;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.procedures.MakeGoblinProcedure;
import mc.sayda.creraces.procedures.MakeUndeadProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;

// The mod's effects (start, tick and end hooks, and the end procedures CreracesModMobEffects dispatches) and creatures
// (turrets, babombs, remains and undead summons, projectiles) acting in the running game.
class EffectsAndCreaturesTest extends InGame {
	@BeforeEach
	void start() {
		// Every command, tick and entity lookup in a test acts on this newly started game.
		game = Game.start();
	}

	<T extends Entity> List<T> around(Class<T> type) {
		// The search box is the player's bounding box grown by 32 blocks on every side, and the
		// predicate accepts everything, so the class alone filters.
		return game.level.getEntitiesOfClass(type, game.player.getBoundingBox().inflate(32), e -> true);
	}

	<T extends Entity> T one(Class<T> type) {
		List<T> found = around(type);
		// Fails with the class's simple name when none or several are found; this also catches an
		// entity left over from an earlier step of the same test.
		assertEquals(1, found.size(), type.getSimpleName());
		return found.get(0);
	}

	@Test
	void anEffectsStartAndEndLeaveThePlayerAsBefore() {
		// Key of the attack-speed modifier that featherstorm adds; the checks below compare
		// against it and against the value read before the effect.
		ResourceLocation featherstorm = ResourceLocation.parse("creraces:race_attack_speed");
		double speed = game.player.getAttributeValue(Attributes.ATTACK_SPEED);
		// A duration of 1 second is 20 ticks, so after tick(1) and then tick(20) the effect has
		// run out on both sides.
		game.command("effect give Dev creraces:featherstorm 1");
		assertTrue(game.player.getAttribute(Attributes.ATTACK_SPEED).hasModifier(featherstorm));
		game.tick(1);
		// One tick is enough for the effect to reach the client player.
		assertTrue(Minecraft.getInstance().player.hasEffect(CreracesModMobEffects.FEATHERSTORM), "the client player sees it");
		game.tick(20);
		assertFalse(game.player.hasEffect(CreracesModMobEffects.FEATHERSTORM));
		assertFalse(Minecraft.getInstance().player.hasEffect(CreracesModMobEffects.FEATHERSTORM));
		assertFalse(game.player.getAttribute(Attributes.ATTACK_SPEED).hasModifier(featherstorm), "expired: FeatherstormEffectEnd");
		assertEquals(speed, game.player.getAttributeValue(Attributes.ATTACK_SPEED));

		// Camouflage: started (toggle on), its tick runs (mana spent), cleared (the Remove event: toggle off)
		vars().Mana = 100;
		game.command("effect give Dev creraces:camoflauge 10");
		assertEquals(1, vars().RaceAbilityToggle);
		// Mana drops from 100 to 94 over three ticks, so the tick hook spends 2 mana a tick here.
		game.tick(3);
		assertEquals(94, vars().Mana);
		assertTrue(game.player.hasEffect(CreracesModMobEffects.TRUE_INVISIBILITY));
		// Clearing removes the effect before it runs out, and the test expects the toggle back at
		// 0 with RaceUpdate raised.
		game.command("effect clear Dev");
		assertEquals(0, vars().RaceAbilityToggle);
		assertTrue(vars().RaceUpdate);
	}

	@Test
	void theEndProceduresUndoTheStartsOrFollowOn() {
		// Golem's unbreakable: no harm while it lasts, harm again after it
		game.command("effect give Dev creraces:invulnerability 1");
		// Placed 1.5 blocks away so the amogus can reach and hit the player.
		game.command("summon creraces:amogus ~1.5 ~ ~");
		// 19 ticks still fall inside the 20-tick invulnerability, so health must stay at the full
		// 20.
		game.tick(19);
		assertEquals(20, game.player.getHealth());
		// 40 more ticks pass the end of the effect, so the amogus's hits now land.
		game.tick(40);
		assertFalse(game.player.isInvulnerable());
		assertTrue(game.player.getHealth() < 20);
		// Removing the attacker keeps it from hurting the player during the blinded and drowsy
		// checks.
		one(AmogusEntity.class).discard();
		// Blinded: a player is blind while it lasts; a drowsy player falls asleep when it ends
		game.command("effect give Dev creraces:blinded 1");
		assertTrue(game.player.hasEffect(MobEffects.BLINDNESS));
		game.command("effect give Dev creraces:drowsy 1");
		// 21 ticks outlast both 1-second effects, so blindness is gone and drowsy has ended into
		// ASLEEP.
		game.tick(21);
		assertFalse(game.player.hasEffect(MobEffects.BLINDNESS));
		assertTrue(game.player.hasEffect(CreracesModMobEffects.ASLEEP));
	}

	// A goblin's turret (secondary ability, second skill pair) for Dev of team red.
	GoblinTurretTier1Entity turret() {
		// The team is set before the player becomes a goblin, and the upgrade test later expects
		// the red team to carry over to the tier-2 turret.
		game.command("raceteam red");
		MakeGoblinProcedure.execute(game.level, game.player);
		// The swap must come first so that the secondary ability fires from the second skill pair.
		press("swap_skills");
		press("secondary_ability");
		GoblinTurretTier1Entity turret = one(GoblinTurretTier1Entity.class);
		assertTrue(turret.isOwnedBy(game.player));
		return turret;
	}

	@Test
	void aTurretShootsAnEnemyButNotItsOwnersTeam() {
		turret();
		game.command("summon creraces:amogus ~ ~ ~9");
		AmogusEntity ally = one(AmogusEntity.class);
		// The persistent raceTeam tag puts this amogus on the owner's team.
		ally.getPersistentData().putString("raceTeam", "red");
		// 60 ticks gives the turret time to target and fire at anything it treats as an enemy.
		game.tick(60);
		assertEquals(20, ally.getHealth(), "a red amogus is not shot");
		ally.discard();
		game.command("summon creraces:amogus ~ ~ ~9");
		AmogusEntity enemy = one(AmogusEntity.class);
		game.tick(60);
		assertTrue(enemy.getHealth() < 20, "a team-less amogus is shot");
	}

	@Test
	void anUpgradeRaisesTheTurretsTierAndSneakingPacksItUp() {
		turret();
		game.command("give Dev creraces:machine_upgrade_1");
		game.select(1);
		// Using the upgrade on the turret replaces the tier-1 turret with a tier-2 turret and
		// consumes the item in the hand.
		game.interact();
		assertTrue(around(GoblinTurretTier1Entity.class).isEmpty());
		GoblinTurretTier2Entity tier2 = one(GoblinTurretTier2Entity.class);
		assertTrue(tier2.isOwnedBy(game.player));
		assertEquals("red", tier2.getPersistentData().getString("raceTeam"));
		assertTrue(game.player.getMainHandItem().isEmpty(), "the upgrade is spent");
		game.interact();
		assertEquals(1, around(GoblinTurretTier2Entity.class).size(), "an empty hand does nothing");
		// The sneak key is held for one tick before the interaction, so the server sees the player
		// sneaking.
		ClientView.key("sneak", true);
		game.tick(1);
		game.interact();
		assertTrue(around(GoblinTurretTier2Entity.class).isEmpty());
		// Packing up drops the crate first and then the upgrade that went into it, in that order.
		assertEquals(List.of(CreracesModItems.GOBLIN_TURRET_CRATE.get(), CreracesModItems.MACHINE_UPGRADE_1.get()),
				around(ItemEntity.class).stream().map(i -> i.getItem().getItem()).toList());
	}

	@Test
	void aBabombExplodesNearAnEnemyButNotNearItsTeam() {
		game.command("summon creraces:babomb ~1.7 ~ ~");
		game.tick(5);
		// With no team set, the babomb treats the player as an ally and does not explode.
		assertEquals(1, around(BabombEntity.class).size(), "no teams: all allies");
		assertEquals(20, game.player.getHealth());
		around(BabombEntity.class).get(0).discard();
		game.command("raceteam red");
		game.command("summon creraces:babomb ~1.7 ~ ~");
		// The console is cleared just before the explosion so the death message is the only new
		// chat line.
		Console.clear();
		game.tick(1);
		assertTrue(around(BabombEntity.class).isEmpty());
		assertTrue(Console.lines().contains("[chat] Dev was slain by entity.creraces.babomb"), Console.lines().toString());
	}

	// An undead player's kill: aery (8 health) hit until dead.
	void kill(String entityId) {
		game.command("summon " + entityId + " ~ ~ ~2");
		// Swings until attack finds no target, with at most 40 swings and 10 ticks between them.
		for (int i = 0; i < 40 && game.attack() != null; i++)
			game.tick(10);
	}

	@Test
	void remainsOfAnUndeadsKillsRiseAsUndeadSummons() {
		MakeUndeadProcedure.execute(game.level, game.player);
		// The summon capacity after becoming undead; the checks below count against this value.
		double capacity = vars().dy;
		kill("creraces:aery");
		RemainsEntity remains = one(RemainsEntity.class);
		assertTrue(remains.isOwnedBy(game.player));
		assertTrue(remains.isInvulnerable());
		kill("creraces:ghoul_1");
		assertTrue(one(RemainsUndeadEntity.class).isOwnedBy(game.player), "a slain summon leaves undead remains");
		// The primary ability turns both kinds of remains into ghouls, and each ghoul takes one
		// place: capacity minus 2.
		press("primary_ability");
		assertTrue(around(RemainsEntity.class).isEmpty());
		assertTrue(around(RemainsUndeadEntity.class).isEmpty());
		List<GhoulEntity> ghouls = around(GhoulEntity.class);
		assertEquals(2, ghouls.size());
		assertTrue(ghouls.stream().allMatch(g -> g.isOwnedBy(game.player)));
		assertEquals(capacity - 2, vars().dy);
		ghouls.get(0).kill();
		assertEquals(capacity - 1, vars().dy, "a slain summon gives its place back");
		// The owner's own death restores the places of all remaining summons at once.
		game.command("kill");
		assertEquals(capacity, vars().dy, "the owner's death gives every place back");
		// Killing the last ghoul after that leaves dy at the cap and does not raise it further.
		ghouls.get(1).kill();
		assertEquals(capacity, vars().dy, "never above the cap");
	}

	@Test
	void aColouredPowderInTheOffHandPicksTheKindRaised() {
		MakeUndeadProcedure.execute(game.level, game.player);
		kill("creraces:aery");
		game.command("give Dev creraces:summoning_powder_green"); // in creraces:ranger_powder
		// Moves the powder into the off hand, where the primary ability looks for it.
		game.swap();
		press("primary_ability");
		assertTrue(one(RangerEntity.class).isOwnedBy(game.player));
		assertTrue(around(GhoulEntity.class).isEmpty());
	}

	@Test
	void summonsDefendTheirOwnerInStandardModeAndFollowInFollowMode() {
		MakeUndeadProcedure.execute(game.level, game.player);
		kill("creraces:aery");
		press("primary_ability");
		GhoulEntity ghoul = one(GhoulEntity.class);
		// The amogus, 4 blocks away, hurts the owner during the 40 ticks, which is what turns the
		// ghoul on it.
		game.command("summon creraces:amogus ~4 ~ ~");
		game.tick(40);
		AmogusEntity foe = one(AmogusEntity.class);
		assertEquals(foe, ghoul.getTarget(), "standard: the ghoul turns on whoever hurts its owner");
		assertTrue(foe.getHealth() < 20);
		foe.discard();
		// Sneaking while interacting with the ghoul switches its mode and reports the change on
		// the action bar.
		ClientView.key("sneak", true);
		game.tick(1);
		Console.clear();
		game.interact();
		assertEquals(List.of("[actionbar] Mode: Follow"), lines("[actionbar]"));
		ClientView.key("sneak", false);
		// The teleport moves the player 30 blocks away, and 20 ticks must be enough for the ghoul
		// to close within 4 blocks.
		game.player.teleportTo(30.5, 64, 0.5);
		game.tick(20);
		assertTrue(ghoul.distanceTo(game.player) < 4, "follow: it comes to its owner");
	}

	@Test
	void aBubbleHitTakesItsTargetsAir() {
		game.command("give Dev creraces:water_gun");
		game.command("give Dev creraces:bubble 2");
		game.command("summon creraces:amogus ~ ~ ~5");
		AmogusEntity target = one(AmogusEntity.class);
		// Fires the water gun with bubbles as ammunition at the amogus 5 blocks ahead; three ticks
		// later its air must be 0.
		game.use();
		game.tick(3);
		assertEquals(0, target.getAirSupply());
	}
}
