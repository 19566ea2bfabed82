/*
 * Registers a harmful mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StaticEffectMobEffect extends MobEffect {
	public StaticEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -6684673);
	}
}
