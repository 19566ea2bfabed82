/*
 * Registers a harmful mob effect that cuts follow range and runs a procedure when the effect
 * starts.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.BlindedEffectStartProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BlindedMobEffect extends MobEffect {
	public BlindedMobEffect() {
		super(MobEffectCategory.HARMFUL, -14737629);
		// The multiplier 1 + (-1) makes the follow range 0 at level I.
		this.addAttributeModifier(Attributes.FOLLOW_RANGE, ResourceLocation.parse("creraces:effect.blinded_0"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		BlindedEffectStartProcedure.execute(entity);
	}
}
