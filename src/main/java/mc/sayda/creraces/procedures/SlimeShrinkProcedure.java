/*
 * Lowers the player's Size by one, then rebuilds max health and the height and width modifiers
 * from the new Size. After that it starts the fourth ability's cooldown. At Size 1 or below it
 * only shows a message and returns, so no cooldown is spent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class SlimeShrinkProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Size 1-4: each size adds 4 base health and a quarter to height and width (MakeReset puts the base health back to 20)
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Size <= 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You can't shrink any further!"), true);
			return;
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The decrement is synced first, then read back at the next step. Every value below
			// therefore uses the new Size.
			_vars.Size = _vars.Size - 1;
			_vars.syncPlayerVariables(entity);
		}
		double size = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Size;
		if (entity instanceof LivingEntity _livEnt) {
			// Base max health becomes 20 + (size - 1) * 4. For example, shrinking from 3 to 2 sets
			// it to 24, and shrinking to 1 sets it to 20.
			_livEnt.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20 + (size - 1) * 4);
			// The old race_size modifier is removed first, because adding a modifier whose id is
			// still applied fails.
			_livEnt.getAttribute(CreracesModAttributes.HEIGHT).removeModifier(ResourceLocation.parse("creraces:race_size"));
			// The height bonus is (size - 1) * 0.25 added to the value: +0.25 at Size 2 and
			// nothing at Size 1.
			_livEnt.getAttribute(CreracesModAttributes.HEIGHT).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_size"), (size - 1) * 0.25, AttributeModifier.Operation.ADD_VALUE));
			_livEnt.getAttribute(CreracesModAttributes.WIDTH).removeModifier(ResourceLocation.parse("creraces:race_size"));
			// Width gets the same id and the same amount as height, so both dimensions scale
			// together.
			_livEnt.getAttribute(CreracesModAttributes.WIDTH).addPermanentModifier(new AttributeModifier(ResourceLocation.parse("creraces:race_size"), (size - 1) * 0.25, AttributeModifier.Operation.ADD_VALUE));
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You shrink! \u00A7aSize: " + Math.round(size)), true);
		SetA4CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A4_CD).getValue() : 0);
	}
}
