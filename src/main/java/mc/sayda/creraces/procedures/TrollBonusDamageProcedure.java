/*
 * Pays off the MAUL mark. When a victim with MAUL takes damage from an entity whose passive
 * cooldown has run out, the attacker's passive cooldown restarts, the victim takes an extra hit,
 * the attacker heals and hearts appear. Only MAUL and the cooldown are checked here, not the
 * attacker's race.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class TrollBonusDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0 && entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(CreracesModMobEffects.MAUL)) {
			// The cooldown restarts from the MAX_PASSIVE_CD attribute, or from 0 if the attacker
			// lacks it. This happens before the extra hit, so any damage event that hit raises
			// sees the cooldown already in place.
			SetPassiveCooldownProcedure.execute(sourceentity, sourceentity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD) ? _livingEntity10.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue() : 0);
			// The bonus damage is 2 plus 2% of AD, counted as a player attack by the source. For
			// example, AD 50 gives 2 + 1 = 3.
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), sourceentity), (float) (2 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.02));
			// Heals the attacker by a tenth of the victim's max health. For example, an attacker
			// at 12 health hitting a victim with 20 max health goes to 14.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1)));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, entity.getX(), entity.getY(), entity.getZ(), 10, 0.01, 0.01, 0.01, 0.1);
		}
	}
}
