/*
 * A beneficial effect that sets only its category and colour, with no tick or modifier logic here.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SunProtectionEffectMobEffect extends MobEffect {
	public SunProtectionEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}
}
