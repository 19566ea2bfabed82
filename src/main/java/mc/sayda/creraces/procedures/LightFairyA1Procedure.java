/*
 * Places a LIGHT_ORB block at a point in the caster's look direction, then takes food and starts
 * the A1 cooldown. If that spot is not air, it only sends a message and returns, so neither cost
 * is paid.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LightFairyA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Light Talent: a light 7 blocks away in the look direction, at the cost of 1 hunger
		BlockPos _pos = BlockPos.containing(x + entity.getLookAngle().x() * 7, y + entity.getEyeHeight() + entity.getLookAngle().y() * 7, z + entity.getLookAngle().z() * 7);
		if (!world.getBlockState(_pos).isAir()) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("There is no room for a light there!"), true);
			return;
		}
		world.setBlock(_pos, CreracesModBlocks.LIGHT_ORB.get().defaultBlockState(), 3);
		if (entity instanceof Player _player)
			_player.getFoodData().setFoodLevel(Math.max(0, _player.getFoodData().getFoodLevel() - 1));
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
