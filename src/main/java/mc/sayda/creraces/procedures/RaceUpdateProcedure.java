/*
 * Rebuilds a player's race whenever the synced RaceUpdate flag is set. After each player tick on
 * the server, if both RaceUpdate and HasChoosenRace are true, the flag is cleared and synced. The
 * matching Make procedure for the numeric IsRace code then runs. Other code can call the public
 * execute to run the same check without an event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RaceUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The ticking player supplies the world, its current position and itself.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Post ticks fire on the client too, and this check drops them. Nothing runs before a race
		// is chosen.
		if (world.isClientSide() || !(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceUpdate || !(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The flag is cleared before dispatch so that a Make procedure can set it again to ask
			// for another pass, as MakeSlimeProcedure does on a first choice. Clearing it
			// afterwards would lose that request.
			_vars.RaceUpdate = false;
			_vars.syncPlayerVariables(entity);
		}
		// Codes are compared as doubles with ==, so only exact values match, such as 3.1 selecting
		// Fire Dragonborn. An unlisted code such as 18 runs nothing, but the flag has already been
		// cleared.
		double race = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace;
		if (race == 0) {
			MakeHumanProcedure.execute(world, entity);
		} else if (race == 1) {
			MakeUndeadProcedure.execute(world, entity);
		} else if (race == 2) {
			MakeDwarfProcedure.execute(world, entity);
		} else if (race == 3.1) {
			MakeFireDragonbornProcedure.execute(world, entity);
		} else if (race == 3.2) {
			MakeWaterDragonbornProcedure.execute(world, entity);
		} else if (race == 3.3) {
			MakeEarthDragonbornProcedure.execute(world, entity);
		} else if (race == 3.4) {
			MakeAirDragonbornProcedure.execute(world, entity);
		} else if (race == 4) {
			MakeHarpyProcedure.execute(world, entity);
		} else if (race == 5.1) {
			// The fairy, giant and pixie procedures also receive the player's coordinates.
			MakeLightFairyProcedure.execute(world, x, y, z, entity);
		} else if (race == 5.2) {
			MakeNightFairyProcedure.execute(world, x, y, z, entity);
		} else if (race == 5.3) {
			MakeSpringFairyProcedure.execute(world, x, y, z, entity);
		} else if (race == 5.4) {
			MakeSummerFairyProcedure.execute(world, x, y, z, entity);
		} else if (race == 5.5) {
			MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
		} else if (race == 5.6) {
			MakeWinterFairyProcedure.execute(world, x, y, z, entity);
		} else if (race == 6) {
			MakeMermaidProcedure.execute(world, entity);
		} else if (race == 6.6) {
			MakeAxolotlProcedure.execute(world, entity);
		} else if (race == 7) {
			MakeElementalistProcedure.execute(world, entity);
		} else if (race == 8) {
			MakeGolemProcedure.execute(world, entity);
		} else if (race == 9.1) {
			MakeOreadProcedure.execute(world, entity);
		} else if (race == 9.2) {
			MakeNaiadProcedure.execute(world, entity);
		} else if (race == 9.3) {
			MakeDryadProcedure.execute(world, entity);
		} else if (race == 9.4) {
			MakeAuraiProcedure.execute(world, entity);
		} else if (race == 10) {
			MakeLycanProcedure.execute(world, entity);
		} else if (race == 11) {
			MakeGiantProcedure.execute(world, x, y, z, entity);
		} else if (race == 12.1) {
			MakeElfProcedure.execute(world, entity);
		} else if (race == 12.2) {
			MakeVeloxProcedure.execute(world, entity);
		} else if (race == 13) {
			MakeRatkinProcedure.execute(world, entity);
		} else if (race == 14.1) {
			MakePixieProcedure.execute(world, x, y, z, entity);
		} else if (race == 15) {
			MakeTrollProcedure.execute(world, entity);
		} else if (race == 16) {
			MakeOrcProcedure.execute(world, entity);
		} else if (race == 17) {
			MakeKitsuneProcedure.execute(world, entity);
		} else if (race == 19) {
			MakeSlimeProcedure.execute(world, entity);
		} else if (race == 20) {
			MakeGoblinProcedure.execute(world, entity);
		}
	}
}
