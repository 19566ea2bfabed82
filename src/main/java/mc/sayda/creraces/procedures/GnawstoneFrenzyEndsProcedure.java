/*
 * When the Gnawstone frenzy ends, the server gives a living entity GNAWSTONE_WITHDRAWAL. The
 * duration in ticks comes from the RATWITHDRAWAL config value, truncated to an int, so withdrawal
 * follows the frenzy directly.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GnawstoneFrenzyEndsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() && entity instanceof LivingEntity _entity)
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.GNAWSTONE_WITHDRAWAL, (int) (double) RatkinCommonConfiguration.RATWITHDRAWAL.get(), 0));
	}
}
