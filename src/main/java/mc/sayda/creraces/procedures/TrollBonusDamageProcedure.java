package mc.sayda.creraces.procedures;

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

public class TrollBonusDamageProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown <= 0 && entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(CreracesModMobEffects.MAUL)) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), sourceentity), (float) (2 + (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.02));
			if (sourceentity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + ((entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) * 0.1)));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, entity.getX(), entity.getY(), entity.getZ(), 10, 0.01, 0.01, 0.01, 0.1);
			SetPassiveCooldownProcedure.execute(sourceentity, sourceentity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(CreracesModAttributes.MAX_PASSIVE_CD) ? _livingEntity10.getAttribute(CreracesModAttributes.MAX_PASSIVE_CD).getValue() : 0);
		}
	}
}
