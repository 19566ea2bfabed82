/*
 * Checks Energy, then sets the entity's velocity from where it is looking. It then spends and
 * syncs the Energy and starts the A1 cooldown from MAX_A1_CD, or 0 when that attribute is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VeloxA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Dash: 50 Energy for a burst forward in the look direction
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy < 50) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You don't have enough Energy!"), true);
			return;
		}
		// The horizontal look components are doubled and the vertical one is halved plus 0.2,
		// replacing any current motion. Looking level along z, (0,0,1) gives (0, 0.2, 2); looking
		// straight up, (0,1,0) gives (0, 0.7, 0).
		entity.setDeltaMovement(new Vec3(entity.getLookAngle().x() * 2, entity.getLookAngle().y() * 0.5 + 0.2, entity.getLookAngle().z() * 2));
		// Marks the entity so the server sends the new motion to the client, which a player needs
		// because the client moves it.
		entity.hurtMarked = true;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The check above keeps Energy from going negative, e.g. 70 becomes 20.
			_vars.Energy = _vars.Energy - 50;
			_vars.syncPlayerVariables(entity);
		}
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
