/*
 * Adds 1 point of player-attack damage, credited to the attacker, when an attacker whose IsRace is
 * 1 strikes an entity whose type is in the undead_harass tag. The attack event itself carries on
 * unchanged.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

@EventBusSubscriber
public class UndeadHurtEntitiesProcedure {
	@SubscribeEvent
	public static void onPlayerAttack(AttackEntityEvent event) {
		if (event.getTarget() != null) {
			// The world is taken from the target, and the attacking player becomes the damage
			// source.
			execute(event, event.getTarget().level(), event.getTarget(), event.getEntity());
		}
	}

	/**
	 * Allows direct calls without an event; a null target or attacker returns early.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
			if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("creraces:undead_harass"))))
				entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), sourceentity), (float) 1);
		}
	}
}
