/*
 * A beneficial effect whose class defines only its category and colour, with no ticking or
 * attribute modifiers.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FriendOfTheForestEffectMobEffect extends MobEffect {
	public FriendOfTheForestEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13382605);
	}
}
