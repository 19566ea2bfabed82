package mc.sayda.creraces.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * When the featherstorm effect ends, the attack-speed modifier with id creraces:race_attack_speed
 * is removed from a living entity. This happens only if the entity has the attack-speed attribute
 * at all.
 */
public class FeatherstormEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
			_livEnt.getAttribute(Attributes.ATTACK_SPEED).removeModifier(ResourceLocation.parse("creraces:race_attack_speed"));
	}
}
