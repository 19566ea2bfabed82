/*
 * A beneficial effect that declares only its category and colour, with no ticking or attribute
 * modifiers.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaterElementEffectMobEffect extends MobEffect {
	public WaterElementEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16750849);
	}
}
