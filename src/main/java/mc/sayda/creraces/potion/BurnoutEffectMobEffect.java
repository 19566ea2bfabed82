/*
 * Registers a harmful mob effect whose only behaviour is running BurnoutEffectStartProcedure on
 * the entity when the effect starts.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.BurnoutEffectStartProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BurnoutEffectMobEffect extends MobEffect {
	public BurnoutEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		BurnoutEffectStartProcedure.execute(entity);
	}
}
