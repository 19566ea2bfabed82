/*
 * Recomputes a living entity's swim speed bonus from its worn armor and stores it as the
 * creraces:race_swim additive modifier. The modifier is replaced only when the computed amount
 * changes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.NeoForgeMod;

public class MermaidSwimspeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Swim speed 1 for the race, +0.25 for every mermaid armor piece worn
		if (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(NeoForgeMod.SWIM_SPEED)) {
			// The base is 1 and each matching slot adds 0.25, giving a range of 1 to 2. For
			// example, a mermaid helmet and boots give 1.5. Any of the three colours counts for a
			// slot.
			double swim = 1;
			Item head = _livEnt.getItemBySlot(EquipmentSlot.HEAD).getItem();
			Item chest = _livEnt.getItemBySlot(EquipmentSlot.CHEST).getItem();
			Item legs = _livEnt.getItemBySlot(EquipmentSlot.LEGS).getItem();
			Item feet = _livEnt.getItemBySlot(EquipmentSlot.FEET).getItem();
			if (head == CreracesModItems.GREEN_MERMAID_ARMOR_HELMET.get() || head == CreracesModItems.YELLOW_MERMAID_ARMOR_HELMET.get() || head == CreracesModItems.BLUE_MERMAID_ARMOR_HELMET.get())
				swim = swim + 0.25;
			if (chest == CreracesModItems.GREEN_MERMAID_ARMOR_CHESTPLATE.get() || chest == CreracesModItems.YELLOW_MERMAID_ARMOR_CHESTPLATE.get() || chest == CreracesModItems.BLUE_MERMAID_ARMOR_CHESTPLATE.get())
				swim = swim + 0.25;
			if (legs == CreracesModItems.GREEN_MERMAID_ARMOR_LEGGINGS.get() || legs == CreracesModItems.YELLOW_MERMAID_ARMOR_LEGGINGS.get() || legs == CreracesModItems.BLUE_MERMAID_ARMOR_LEGGINGS.get())
				swim = swim + 0.25;
			if (feet == CreracesModItems.GREEN_MERMAID_ARMOR_BOOTS.get() || feet == CreracesModItems.YELLOW_MERMAID_ARMOR_BOOTS.get() || feet == CreracesModItems.BLUE_MERMAID_ARMOR_BOOTS.get())
				swim = swim + 0.25;
			AttributeModifier _old = _livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).getModifier(ResourceLocation.parse("creraces:race_swim"));
			// The modifier is left as it is when the amount already matches, so repeated calls
			// with unchanged armor do no remove-and-add work.
			if (_old == null || _old.amount() != swim) {
				_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).removeModifier(ResourceLocation.parse("creraces:race_swim"));
				_livEnt.getAttribute(NeoForgeMod.SWIM_SPEED).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_swim"), swim, AttributeModifier.Operation.ADD_VALUE));
			}
		}
	}
}
