/*
 * Reacts to incoming damage. It acts only when the attacker's stored race value is 20 and the
 * enemy check on attacker and victim returns true; it may then apply a random harmful effect and
 * may move one coin from victim to attacker. The effect part runs only while the attacker's
 * ability toggle is 1. Afterwards it sets the A1 cooldown and resets the toggle to 0, so the
 * toggle must be set again before another hit can apply an effect. The coin part runs on every
 * qualifying hit, whatever the toggle.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class GoblinSnatchEffectProcedure {
	/**
	 * Fires for every entity about to take damage. The attacker is the damage source's entity,
	 * which is null for sourceless damage, and execute then returns early.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double type = 0;
		double duration = 0;
		double rand = 0;
		if (((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20)
				&& RaceTeamEnemyReturnProcedure.execute(sourceentity, entity)) {
			if (((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 1)) {
				// Rounding random()*6 gives 0 and 6 only half-width ranges of 1/12 each. Both fall
				// into the final else, so confusion gets 1/6, the same as each of types 1 to 5.
				type = Math.round(Math.random() * 6);
				// Rounds to 0, 1 or 2 with odds 1/4, 1/2 and 1/4, and is passed as the effect
				// amplifier, not as its length.
				duration = Math.round(Math.random() * 2);
				if (type == 1) {
					// Length in ticks is 120 plus 0.4 of the attacker's AD, truncated, so AD 50
					// gives 140 ticks. Effects are only added on the server side.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN,
								(int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4),
								(int) duration));
				} else if (type == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS,
								(int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4),
								(int) duration));
				} else if (type == 3) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER,
								(int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4),
								(int) duration));
				} else if (type == 4) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WITHER,
								(int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4),
								(int) duration));
				} else if (type == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON,
								(int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4),
								(int) duration));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION,
								(int) (120 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.4),
								(int) duration));
				}
				// Cooldown comes from the attacker's MAX_A1_CD attribute, or 0 when the attacker
				// lacks that attribute.
				SetA1CooldownProcedure.execute(sourceentity,
						sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD)
								? _livEnt.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue()
								: 0);
				{
					CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceAbilityToggle = 0;
					_vars.syncPlayerVariables(sourceentity);
				}
			}
			// 70% chance per hit. A victim with no coins loses nothing and the attacker gains
			// nothing.
			if (Math.random() < 0.7) {
				if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins >= 1)) {
					{
						CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins + 1;
						_vars.syncPlayerVariables(sourceentity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.Coins = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins - 1;
						_vars.syncPlayerVariables(entity);
					}
					// Passing true shows the message above the hotbar instead of in chat.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Stole 1 Coin from " + entity.getDisplayName().getString())), true);
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal((sourceentity.getDisplayName().getString() + " stole 1 Coin from you!")), true);
				}
			}
		}
	}
}
