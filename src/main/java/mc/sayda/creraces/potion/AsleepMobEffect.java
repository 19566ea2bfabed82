/*
 * Registers a harmful mob effect that removes movement speed while it is active.
 */
package mc.sayda.creraces.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AsleepMobEffect extends MobEffect {
	public AsleepMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421722);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.parse("creraces:effect.asleep_0"), -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
