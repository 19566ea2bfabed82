/*
 * Registers a beneficial mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TheTreesBlessingMobEffect extends MobEffect {
	public TheTreesBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13395661);
	}
}
