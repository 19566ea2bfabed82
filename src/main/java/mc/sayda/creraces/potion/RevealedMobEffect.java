/*
 * A harmful effect that sets only its category and colour, and adds no modifiers or tick logic.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RevealedMobEffect extends MobEffect {
	public RevealedMobEffect() {
		super(MobEffectCategory.HARMFUL, -26368);
	}
}
