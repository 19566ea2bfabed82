/*
 * Lets an attacker whose race value is 7 add a side effect to its hit, chosen by the element
 * effect it carries: fire ignites the target, water poisons it, earth weakens it and air slows it.
 * The event handler passes the damaged entity and the damage source's entity to the private
 * execute, which does every check, and the public two-argument overload runs the same logic with
 * no event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class ElementalistAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// The source's entity is null when no entity caused the damage, and execute then
			// returns at its null check.
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the attacker's race is checked; the target's race plays no part.
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			// The elements form an else-if chain in fire, water, earth, air order, so an attacker
			// holding several element effects applies only the first one that matches.
			if ((sourceentity instanceof LivingEntity _entGetArmor2 && _entGetArmor2.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))) {
				// A target carrying the attacker's own element effect is spared. Fire and water
				// also skip when DAMAGEBLOCKER is on, while the earth and air branches below never
				// read it.
				if (!CreracesCommonConfiguration.DAMAGEBLOCKER.get() && (!(entity instanceof LivingEntity _entGetArmor3 && _entGetArmor3.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)))) {
					entity.igniteForSeconds(3);
				}
			} else if ((sourceentity instanceof LivingEntity _entGetArmor5 && _entGetArmor5.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))) {
				if (!CreracesCommonConfiguration.DAMAGEBLOCKER.get() && (!(entity instanceof LivingEntity _entGetArmor6 && _entGetArmor6.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT)))) {
					// 60 ticks is three seconds at 20 ticks per second, the same length as the
					// fire branch's ignite. Amplifier 0 means level I, and effects are added only
					// on the server side.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
				}
			} else if ((sourceentity instanceof LivingEntity _entGetArmor8 && _entGetArmor8.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))) {
				if ((!(entity instanceof LivingEntity _entGetArmor9 && _entGetArmor9.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0));
				}
			} else if ((sourceentity instanceof LivingEntity _entGetArmor11 && _entGetArmor11.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT))) {
				if ((!(entity instanceof LivingEntity _entGetArmor12 && _entGetArmor12.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT)))) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0));
				}
			}
		}
	}
}
