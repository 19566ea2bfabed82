/*
 * A beneficial effect that declares only its category and colour, and no tick or modifier
 * behaviour.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ThornsEffectMobEffect extends MobEffect {
	public ThornsEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13408768);
	}
}
