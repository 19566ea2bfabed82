/*
 * Registers a harmful mob effect that removes movement speed while it is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FrozenMobEffect extends MobEffect {
	public FrozenMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697729);
		// The multiplier 1 + (-1) brings the final movement speed to 0 at level I.
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.parse("creraces:effect.frozen_0"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
