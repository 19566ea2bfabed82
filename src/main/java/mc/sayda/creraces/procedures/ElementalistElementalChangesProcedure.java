/*
 * Rebuilds an entity's race attribute modifiers from its active element effect, then flags the
 * change in the player variables and syncs them. The four race modifiers (max health, height,
 * width, defense) are removed first. The first element effect found, in fire, water, earth, air
 * order, then decides which of them come back. An entity with no element effect ends up with none
 * of the four.
 */
package mc.sayda.creraces.procedures;

import java.util.Locale;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ElementalistElementalChangesProcedure {
	/**
	 * The entity must be a LivingEntity, because the removals cast it without a check. A null
	 * entity returns at once.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).removeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).removeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE).removeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)));
		// Removal has to come first because every element reuses the same four modifier ids.
		// Without it, a switch from fire to air would keep fire's modifiers, and the guarded adds
		// below would see the id already present and skip air's values.
		if ((entity instanceof LivingEntity _entGetArmor10 && _entGetArmor10.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))) {
			// hasModifier compares only the id, so the amount in the throwaway modifier built here
			// does not affect the check. Health changes are flat additions to max health: for a
			// player at the default 20, fire leaves 16.
			if ((!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -4, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -4, AttributeModifier.Operation.ADD_VALUE));
			}
			// Height and width take flat additions on the mod's own HEIGHT and WIDTH attributes,
			// and fire raises both by 0.1.
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _entGetArmor22 && _entGetArmor22.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))) {
			// Water only lowers max health, by 12, so 20 becomes 8. Height, width and defense stay
			// at base because their modifiers were removed above.
			if ((!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -12, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -12, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _entGetArmor33 && _entGetArmor33.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))) {
			// Earth leaves max health at base. It is the only element that adds to DEFENSE (0.2),
			// and it also raises height and width by 0.2 each.
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), 0.2, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), 0.2, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), 0.2, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), 0.2, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), 0.2, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_defense".toLowerCase(Locale.ENGLISH)), 0.2, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _entGetArmor44 && _entGetArmor44.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT))) {
			// Air lowers max health by 8, so 20 becomes 12, and shrinks width and height by 0.1
			// each.
			if ((!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -8, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -8, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), -0.1, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), -0.1, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), -0.1, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), -0.1, AttributeModifier.Operation.ADD_VALUE));
			}
		}
		{
			// Runs for every non-null entity, whether or not an element branch matched.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The flag is set before the sync call so the synced variables carry it.
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
