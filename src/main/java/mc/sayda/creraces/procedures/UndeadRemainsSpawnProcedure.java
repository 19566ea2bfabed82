/*
 * Hands out remains when an entity is killed by a player whose IsRace value is 1.0, or by a tamed
 * animal whose owner has that value. The death handler passes the dead entity and the damage
 * source's entity to execute, which picks the killer to credit and the procedure to run. Entities
 * tagged creraces:undead_summon, other than wraiths, go to UndeadRemainsSpawnLogicProcedure, and
 * all other entities go to RemainsSpawnLogicProcedure. Either spawn also needs the killer's dx
 * above zero, unless REMAINSCAP is configured below 1.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.entity.WraithEntity;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class UndeadRemainsSpawnProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// getSource().getEntity() is null for deaths with no causing entity, such as falls,
			// and execute then returns before any data is read.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same checks with a null event, which
	 * the logic below never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Kills by a tamed animal are credited to its owner
		if ((sourceentity instanceof TamableAnimal _tamIsTame ? _tamIsTame.getOwner() : null) != null && !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon")))
				&& ((sourceentity instanceof TamableAnimal _tamTamed0 ? _tamTamed0.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0
				&& (((sourceentity instanceof TamableAnimal _tamPlayer0 ? _tamPlayer0.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			// The owner, not the animal, is passed on as the killer, so the spawn logic sees the
			// player's data.
			RemainsSpawnLogicProcedure.execute(world, entity, (sourceentity instanceof TamableAnimal _tamTamed0 ? _tamTamed0.getOwner() : null));
		} else if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0 && !entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon")))
				&& ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			// Also reached when the source is a tamed animal whose owner fails the checks, and
			// then the animal's own data is tested. Example: with REMAINSCAP at 0, a killer with
			// IsRace 1.0 and dx 0 still spawns remains.
			RemainsSpawnLogicProcedure.execute(world, entity, sourceentity);
		}
		// This tag test is the reverse of the one above, so each death feeds at most one of the
		// two spawn procedures. Tagged wraiths fall through both and spawn nothing.
		if ((sourceentity instanceof TamableAnimal _tamIsTame ? _tamIsTame.getOwner() : null) != null && !(entity instanceof WraithEntity) && entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon")))
				&& ((sourceentity instanceof TamableAnimal _tamTamed0 ? _tamTamed0.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0
				&& (((sourceentity instanceof TamableAnimal _tamPlayer0 ? _tamPlayer0.getOwner() : null).getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			UndeadRemainsSpawnLogicProcedure.execute(world, entity, (sourceentity instanceof TamableAnimal _tamTamed0 ? _tamTamed0.getOwner() : null));
		} else if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1.0 && !(entity instanceof WraithEntity) && entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_summon")))
				&& ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx > 0 || UndeadCommonConfiguration.REMAINSCAP.get() < 1)) {
			UndeadRemainsSpawnLogicProcedure.execute(world, entity, sourceentity);
		}
	}
}
