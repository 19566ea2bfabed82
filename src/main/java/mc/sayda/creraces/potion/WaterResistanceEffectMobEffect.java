/*
 * Registers a beneficial mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaterResistanceEffectMobEffect extends MobEffect {
	public WaterResistanceEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13395457);
	}
}
