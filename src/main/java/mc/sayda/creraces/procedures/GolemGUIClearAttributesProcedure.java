/*
 * Removes all five race modifiers by the ids that GolemAttributesProcedure adds, so its next run
 * rebuilds them from the current skill levels.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GolemGUIClearAttributesProcedure {
	/**
	 * The entity is cast to LivingEntity without a check. ARMOR holds two of the ids, race_swim
	 * and race_armor, and both are removed from it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse(("creraces:race_health").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse(("creraces:race_swim").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(ResourceLocation.parse(("creraces:race_attack").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(ResourceLocation.parse(("creraces:race_speed").toLowerCase(java.util.Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse(("creraces:race_armor").toLowerCase(java.util.Locale.ENGLISH)));
	}
}
