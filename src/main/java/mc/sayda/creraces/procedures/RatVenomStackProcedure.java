/*
 * Stacks Rat Venom on enemies that a race-13 attacker hits directly while its passive cooldown is
 * zero. The handler runs on every incoming living damage. The public overload runs the same
 * private logic with no event. Each qualifying hit stores the attacker's UUID under "source" on
 * the victim. It then applies level 0, raises the amplifier by one while below 4, or refreshes the
 * duration at 4. Only the raise step starts the attacker's passive cooldown.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class RatVenomStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// Null attacker sources, such as environmental damage, are dropped inside execute.
		if (event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Damage already of the creraces:ratvenom type is excluded, so venom damage cannot add
		// stacks to itself. isDirect keeps only hits where the causing entity is also the direct
		// one.
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 13
				&& (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown == 0
				&& !(damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("creraces:ratvenom")))) && damagesource.isDirect()) {
			// Venom is applied only when RaceTeamEnemyReturnProcedure reports the victim as an
			// enemy of the attacker.
			if (RaceTeamEnemyReturnProcedure.execute(entity, sourceentity)) {
				{
					// RatkinA3Procedure writes the same "source" key before it deals venom damage.
					String _setval = sourceentity.getStringUUID();
					entity.getPersistentData().putString("source", _setval);
				}
				if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.RATVENOM)) {
					// The nested ternaries reduce to the current amplifier, or 0 when the effect
					// is absent. For example, amplifier 2 passes, and the re-added effect has
					// amplifier 3 and lasts 240 ticks.
					if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(CreracesModMobEffects.RATVENOM) ? entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(CreracesModMobEffects.RATVENOM)
							? _livEnt5.getEffect(CreracesModMobEffects.RATVENOM).getAmplifier()
							: 0 : 0) < 4) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM, 240,
									(entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(CreracesModMobEffects.RATVENOM) ? entity instanceof LivingEntity _livEnt10 && _livEnt10.hasEffect(CreracesModMobEffects.RATVENOM)
											? _livEnt10.getEffect(CreracesModMobEffects.RATVENOM).getAmplifier()
											: 0 : 0) + 1, true, true));
						// The cooldown comes from the MAX_PASSIVE_CD attribute, or 0 when the
						// attacker lacks that attribute.
						SetPassiveCooldownProcedure.execute(sourceentity, sourceentity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD)
								? _livingEntity6.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue()
								: 0);
					} else {
						// Reached only at amplifier 4 or more. At exactly 4 the effect is re-added
						// at the same level, which resets its 240 ticks, and the attacker sees the
						// cap message without a cooldown. Above 4 nothing happens.
						if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.hasEffect(CreracesModMobEffects.RATVENOM) ? entity instanceof LivingEntity _livEnt21 && _livEnt21.hasEffect(CreracesModMobEffects.RATVENOM)
								? _livEnt21.getEffect(CreracesModMobEffects.RATVENOM).getAmplifier()
								: 0 : 0) <= 4) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM, 240,
										entity instanceof LivingEntity _livEnt23 && _livEnt23.hasEffect(CreracesModMobEffects.RATVENOM) ? entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect(CreracesModMobEffects.RATVENOM)
												? _livEnt26.getEffect(CreracesModMobEffects.RATVENOM).getAmplifier()
												: 0 : 0,
										true, true));
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Max Rat Venom level reached!"), true);
						}
					}
				} else {
					// A first hit gives amplifier 0 for 240 ticks and starts no cooldown.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM, 240, 0, true, true));
				}
			}
		}
	}
}
