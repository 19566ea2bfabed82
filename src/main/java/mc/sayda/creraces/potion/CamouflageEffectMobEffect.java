/*
 * A beneficial effect: CamouflageStartProcedure runs once when the effect is applied, and
 * CamouflageActiveProcedure runs on every tick.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.CamouflageActiveProcedure;
import mc.sayda.creraces.procedures.CamouflageStartProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CamouflageEffectMobEffect extends MobEffect {
	public CamouflageEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13408717);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		CamouflageStartProcedure.execute(entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		CamouflageActiveProcedure.execute(entity);
		// Returning true keeps the effect in place after each tick.
		return true;
	}
}
