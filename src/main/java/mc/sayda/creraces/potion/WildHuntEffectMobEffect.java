/*
 * Registers a beneficial mob effect that raises both movement speed and attack damage.
 */
package mc.sayda.creraces.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WildHuntEffectMobEffect extends MobEffect {
	public WildHuntEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -7644629);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.parse("creraces:effect.wild_hunt_0"), 0.3, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		// Adds a flat 2 attack damage at level I.
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.parse("creraces:effect.wild_hunt_1"), 2, AttributeModifier.Operation.ADD_VALUE);
	}
}
