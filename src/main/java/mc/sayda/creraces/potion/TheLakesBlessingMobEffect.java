/*
 * Registers a beneficial mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TheLakesBlessingMobEffect extends MobEffect {
	public TheLakesBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13408564);
	}
}
