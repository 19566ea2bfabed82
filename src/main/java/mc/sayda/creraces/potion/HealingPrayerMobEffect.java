/*
 * Registers a beneficial mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HealingPrayerMobEffect extends MobEffect {
	public HealingPrayerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -103);
	}
}
