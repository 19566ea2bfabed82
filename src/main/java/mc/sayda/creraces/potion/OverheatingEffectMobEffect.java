/*
 * Registers a harmful mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class OverheatingEffectMobEffect extends MobEffect {
	public OverheatingEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -48128);
	}
}
