/*
 * Routes the secondary ability key press to a race-specific A2 or A4 procedure, or to an
 * action-bar message explaining the refusal. It keeps the same gate and message order as the
 * primary manager, but uses UltimateCooldown2 and the AllowA2 flag. Race codes are doubles,
 * matched mostly by exact value, with one range test for the fairy sub-codes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Ability2ManagerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The ability runs only when UltimateCooldown2 is zero, the entity has no stun effect and
		// AllowA2 is on. A non-living entity always passes the stun test.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 == 0
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(CreracesModMobEffects.STUNNED))
				&& (CreracesModVariables.MapVariables.get(world).AllowA2)) {
			// Zero picks the A2 set; any other SkillSelect value takes the A4 set.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
					UndeadA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
					DwarfA2Procedure.execute(world, x, y, z, entity);
				}
				if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
					DragonbornA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
					// HarpyA2Procedure takes only the entity, so the world and position are not
					// passed on.
					HarpyA2Procedure.execute(entity);
				}
				// This test matches every code in (5, 6), such as 5.3, with one shared procedure.
				// The second test excludes a bare 5.
				if ((Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5)
						&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 5) {
					FairyA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
					MermaidA2Procedure.execute(world, x, y, z, entity);
				}
				// Only an exact 6.6 matches here; the race-6 test above does not catch it.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
					AxolotlA2Procedure.execute(world, x, y, z, entity);
				}
				// Race 7 calls ElfA2Procedure, the same procedure that race 12.1 calls below.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
					ElfA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
					GolemA2Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
					OreadA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
					NaiadA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
					DryadA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
					// AuraiA2Procedure, and PixieA2Procedure below, take only the world and the
					// entity.
					AuraiA2Procedure.execute(world, entity);
				}

				// This test needs exactly 10, with no floor, so a code such as 10.5 gets no A2
				// even though the primary manager floors race 10.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10) {
					WerewolfShowStacksProcedure.execute(entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
					GiantA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1) {
					ElfA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
					VeloxA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13) {
					RatkinA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
					PixieA2Procedure.execute(world, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
					TrollA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
					OrcA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
					KitsuneA2Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
					SlimeA2Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
					GoblinA2Procedure.execute(world, x, y, z, entity);
				}
			} else {
				// Only the codes listed in this branch have an A4; any other race does nothing in
				// this mode.
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
					UndeadA4Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
					AxolotlA4Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1) {
					OreadA4Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
					NaiadA4Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
					DryadA4Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4) {
					AuraiA4Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13) {
					RatkinA4Procedure.execute(world, x, y, z, entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1) {
					PixieA4Procedure.execute(world, x, y, z, entity);
				}

				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
					// Race 19 uses SlimeShrinkProcedure, which takes only the entity.
					SlimeShrinkProcedure.execute(entity);
				}
				if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
					GoblinA4Procedure.execute(world, x, y, z, entity);
				}
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 == 0
				&& !(CreracesModVariables.MapVariables.get(world).AllowA2)) {
			// The message is sent only on the server side and is shown in the action bar because
			// the second argument is true.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The Secondary Ability button has been disabled by an" + " Admin!"), (true));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
			// UltimateCooldown2 divided by 20 gives the seconds shown, so 60 is reported as 3.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"Your A2 is on a " + (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 / 20)) + " second cooldown!"),
						(true));
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
			// Only SkillSelect 1 gets the A4 wording; other non-zero values send no message here.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"Your A4 is on a " + (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 / 20)) + " second cooldown!"),
						(true));
		}
	}
}
