/*
 * Registers a harmful mob effect with a fixed colour and no modifiers or hooks.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GnawstoneWithdrawalMobEffect extends MobEffect {
	public GnawstoneWithdrawalMobEffect() {
		super(MobEffectCategory.HARMFUL, -11180493);
	}
}
