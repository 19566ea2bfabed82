/*
 * Registers a beneficial mob effect whose only behaviour is running
 * FeatherstormEffectStartProcedure on the entity when the effect starts.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.FeatherstormEffectStartProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FeatherstormMobEffect extends MobEffect {
	public FeatherstormMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3368602);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		FeatherstormEffectStartProcedure.execute(entity);
	}
}
