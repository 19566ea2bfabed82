/*
 * Registers a harmful mob effect that lowers the target's armor by a flat amount.
 */
package mc.sayda.creraces.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FoulPlayMobEffect extends MobEffect {
	public FoulPlayMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
		// ADD_VALUE subtracts 2 armor points at level I, so 10 armor becomes 8.
		this.addAttributeModifier(Attributes.ARMOR, ResourceLocation.parse("creraces:effect.foul_play_0"), -2, AttributeModifier.Operation.ADD_VALUE);
	}
}
