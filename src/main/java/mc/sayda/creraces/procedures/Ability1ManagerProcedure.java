/*
 * Dispatches the primary ability key press to a race-specific procedure, or tells the player why
 * nothing happened. It reads the cooldown, the race code IsRace and the SkillSelect mode from the
 * entity's PLAYER_VARIABLES attachment, and the world-level AllowA1 flag from MapVariables. When
 * the cooldown is zero, the entity is not stunned and the flag is on, SkillSelect 0 runs the
 * race's A1 procedure and any other value runs its A3 procedure. Otherwise it sends one of three
 * action-bar messages.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Ability1ManagerProcedure {
	/**
	 * Each test calls getData again instead of caching the variables, so every check sees the
	 * attachment's current values.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is turned away before any getData call, which would otherwise throw.
		if (entity == null)
			return;
		// All three conditions must hold. A non-living entity cannot carry the stunned effect
		// here, so it always passes the stun test.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(CreracesModMobEffects.STUNNED))
				&& (CreracesModVariables.MapVariables.get(world).AllowA1)) {
			// SkillSelect 0 selects the A1 set. Every other value, not only 1, falls to the else
			// branch and the A3 set.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
				// IsRace is a double compared with ==, so sub-races are told apart by their
				// decimal part, such as 5.1 and 5.2. The tested values do not overlap, so for a
				// fixed IsRace at most one procedure runs. A code with no match, such as 18, does
				// nothing and sends no message.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
					UndeadA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
					DwarfA1Procedure.execute(world, x, y, z, entity);
				}
				// Math.floor sends every code from 3 up to below 4, for example 3.5, to
				// DragonbornA1Procedure, while the other tests need the literal value.
				if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
					DragonbornA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
					HarpyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.1) {
					LightFairyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.2) {
					DarkFairyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.3) {
					SpringFairyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.4) {
					SummerFairyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.5) {
					AutumnFairyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.6) {
					WinterFairyA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
					MermaidA1Procedure.execute(world, x, y, z, entity);
				}
				// 6.6 is matched exactly, so it never reaches the race-6 branch above even though
				// its floor is 6.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
					AxolotlA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
					ElementalistA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
					GolemA1Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
					OreadA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
					NaiadA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
					DryadA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
					AuraiA1Procedure.execute(world, x, y, z, entity);
				}

				// As with 3, any code in [10, 11) reaches LycanA1Procedure.
				if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 10) {
					LycanA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
					GiantA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
					ElfA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
					VeloxA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13) {
					RatkinA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
					PixieA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
					TrollA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
					OrcA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
					KitsuneA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
					SlimeA1Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
					GoblinA1Procedure.execute(world, x, y, z, entity);
				}
			} else {
				// Only the codes listed in this branch have an A3; any other race does nothing in
				// this mode.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
					UndeadA3Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
					AxolotlA3Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
					OreadA3Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
					NaiadA3Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
					DryadA3Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
					AuraiA3Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13) {
					RatkinA3Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
					// Race 19 uses SlimeGrowProcedure, which takes only the entity.
					SlimeGrowProcedure.execute(entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
					GoblinA3Procedure.execute(world, x, y, z, entity);
				}
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0
				&& !(CreracesModVariables.MapVariables.get(world).AllowA1)) {
			// The message is sent only on the server side, and the true argument shows it in the
			// action bar rather than chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The Primary Ability button has been disabled by an" + " Admin!"), (true));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
			// The counter is divided by 20 to report seconds, so a value of 100 shows as 5.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"Your A1 is on a " + (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown / 20)) + " second cooldown!"),
						(true));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
			// Only SkillSelect 1 gets the A3 wording; other non-zero values get no message here,
			// although the dispatch above treats them as A3.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"Your A3 is on a " + (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown / 20)) + " second cooldown!"),
						(true));
		}
	}
}
