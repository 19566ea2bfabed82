/*
 * Runs in this order: the Energy check, then effect changes on the server side only, then the
 * Energy cost and sync, then the A2 cooldown from MAX_A2_CD (0 for an entity without it). Below 40
 * Energy a player gets only a refusal.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class VeloxA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Vanish: 40 Energy to shake off REVEALED and slip away unseen for 3 s
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy < 40) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You don't have enough Energy!"), true);
			return;
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			// Removing REVEALED from an entity that does not have it changes nothing.
			_entity.removeEffect(CreracesModMobEffects.REVEALED);
			// 60 ticks is 3 seconds at 20 ticks per second; the two false flags make the effect
			// non-ambient and hide its particles.
			_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0, false, false));
			// Amplifier 1 is Speed II, for the same 60 ticks as the invisibility.
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 1, false, false));
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Energy = _vars.Energy - 40;
			_vars.syncPlayerVariables(entity);
		}
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
