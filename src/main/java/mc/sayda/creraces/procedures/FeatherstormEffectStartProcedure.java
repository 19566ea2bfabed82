/*
 * Grants a living entity a flat attack-speed bonus equal to one hundredth of its AP player
 * variable. The bonus is a permanent modifier stored under the race_attack_speed id.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FeatherstormEffectStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The modifier is added only when that id is absent, so repeat calls do not stack and the
		// amount stays at the AP read on the first call. For example, AP 50 gives +0.5 attack
		// speed.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
				.hasModifier(ResourceLocation.parse(("creraces:" + "race_attack_speed").toLowerCase(Locale.ENGLISH))))
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
					.addPermanentModifier(new AttributeModifier(
							ResourceLocation.parse(("creraces:" + "race_attack_speed").toLowerCase(Locale.ENGLISH)),
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01),
							AttributeModifier.Operation.ADD_VALUE));
	}
}
