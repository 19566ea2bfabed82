/*
 * Runs the Dwarf secondary ability. A player caster gets the blueprint menu opened at the block
 * containing the given coordinates, each floored to an int. The A2 cooldown is then set from
 * MAX_A2_CD.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.world.inventory.DwarfBlueprintGUIMenu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DwarfA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// opens the blueprint table (DwarfBlueprintManagerProcedure crafts from its slots)
		if (entity instanceof Player _player)
			CreracesModMenus.openMenu(_player, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z), DwarfBlueprintGUIMenu::new);
		// Entities that are not players open no menu, but they still get the cooldown. A missing
		// attribute yields 0.
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
