/*
 * Keeps a dwarf's armor bonus equal to the number of filled armor slots. The count is stored as a
 * single additive armor modifier with id creraces:race_armor, which is rewritten only when the
 * count changes.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DwarfResistanceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Dwarves get one extra armor point for every armor piece they wear
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ARMOR)) {
			// Counts the non-empty head, chest, legs and feet slots, so pieces ranges from 0 to 4.
			// For example, a helmet plus boots gives 2.
			double pieces = 0;
			if (!_livEnt.getItemBySlot(EquipmentSlot.HEAD).isEmpty())
				pieces = pieces + 1;
			if (!_livEnt.getItemBySlot(EquipmentSlot.CHEST).isEmpty())
				pieces = pieces + 1;
			if (!_livEnt.getItemBySlot(EquipmentSlot.LEGS).isEmpty())
				pieces = pieces + 1;
			if (!_livEnt.getItemBySlot(EquipmentSlot.FEET).isEmpty())
				pieces = pieces + 1;
			AttributeModifier _old = _livEnt.getAttribute(Attributes.ARMOR).getModifier(ResourceLocation.parse("creraces:race_armor"));
			// The modifier is not rewritten when its amount already equals the count. When no
			// modifier exists yet, even a count of 0 adds one with amount 0.
			if (_old == null || _old.amount() != pieces) {
				// The old modifier is removed first so that the id is free before a new modifier
				// with the same id is added.
				_livEnt.getAttribute(Attributes.ARMOR).removeModifier(ResourceLocation.parse("creraces:race_armor"));
				_livEnt.getAttribute(Attributes.ARMOR).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_armor"), pieces, AttributeModifier.Operation.ADD_VALUE));
			}
		}
	}
}
