/*
 * Keeps camouflage going for one call. Each call grants 2-tick true invisibility and speed, adds
 * heavy weakness for race 9.2, and spends 2 mana. The short durations mean the buffs lapse unless
 * this runs again almost at once. Camouflage ends, with RaceAbilityToggle cleared, when mana drops
 * to 2 or less, or when a race 9.2 entity is out of water.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CamouflageActiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2, 254, false, false));
		}
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.TRUE_INVISIBILITY, 2, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 2, 0, false, false));
		{
			// Mana is lowered before the check below, so 4 mana becomes 2 and the camouflage ends
			// in this same call.
			double _setval = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana - 2;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Mana = _setval;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
		// Clearing RaceAbilityToggle to 0 also keeps CamouflageCancelProcedure from adding its
		// cooldown on later hits.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Mana <= 2) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.CAMOFLAUGE);
			{
				double _setval = 0;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
		// Race 9.2 can keep camouflage only in water or a bubble column. Both end checks can fire
		// in one call, which just repeats the removal.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2 && !entity.isInWaterOrBubble()) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CreracesModMobEffects.CAMOFLAUGE);
			{
				double _setval = 0;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle = _setval;
				entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			}
		}
	}
}
