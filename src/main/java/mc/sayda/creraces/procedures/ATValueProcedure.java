/*
 * Builds the label "AT: " followed by the entity's final attack damage attribute, rounded. The
 * value is 0 for null-free entities that are not living or have no such attribute.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ATValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The attribute check keeps getAttribute from being dereferenced on mobs without attack
		// damage. For example, 7.5 damage shows as "AT: 8".
		return "AT: " + Math.round(entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getValue() : 0);
	}
}
