/*
 * Registers a harmful mob effect that removes attack damage while it is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DisarmedMobEffect extends MobEffect {
	public DisarmedMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
		// The multiplier 1 + (-1) leaves the final attack damage at 0 at level I.
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.parse("creraces:effect.disarmed_0"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
