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
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removeModifier(ResourceLocation.parse("creraces:9e06ba5f-16f0-41d0-a23b-7f75a81323d2".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).removeModifier(ResourceLocation.parse("creraces:634807d1-3dba-46b7-8db7-643cc0df9256".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).removeModifier(ResourceLocation.parse("creraces:85005b2f-b62f-4311-8113-5a5e86cfff06".toLowerCase(Locale.ENGLISH)));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE).removeModifier(ResourceLocation.parse("creraces:36e0f034-dedc-4c12-a243-b4e66cfa5731".toLowerCase(Locale.ENGLISH)));
		if ((entity instanceof LivingEntity _entGetArmor10 && _entGetArmor10.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT))) {
			if ((!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -4, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -4, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_height".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE));
			}
			if ((!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_width".toLowerCase(Locale.ENGLISH)), 0.1, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _entGetArmor22 && _entGetArmor22.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT))) {
			if ((!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -12, AttributeModifier.Operation.ADD_VALUE).id()))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_health".toLowerCase(Locale.ENGLISH)), -12, AttributeModifier.Operation.ADD_VALUE));
			}
		} else if ((entity instanceof LivingEntity _entGetArmor33 && _entGetArmor33.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT))) {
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
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
