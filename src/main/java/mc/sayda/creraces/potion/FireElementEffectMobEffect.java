/*
 * A beneficial effect that sets only its category and colour, with no tick logic in this class.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FireElementEffectMobEffect extends MobEffect {
	public FireElementEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -52480);
	}
}
