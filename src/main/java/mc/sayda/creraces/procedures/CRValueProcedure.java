/*
 * Formats the CR attribute as a rounded percentage: a value of 12.6 gives "CR: 13%". Entities
 * without the attribute show "CR: 0%", and a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CRValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "CR: " + Math.round(entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CreracesModAttributes.CR) ? _livingEntity.getAttribute(CreracesModAttributes.CR).getValue() : 0) + "%";
	}
}
