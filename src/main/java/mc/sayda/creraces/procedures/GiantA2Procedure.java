package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GiantA2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Unyielding: turns all gathered Grit into health (1 per 5 Grit) and resistance
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit < 20) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You need at least 20 Grit!"), true);
			return;
		}
		if (entity instanceof LivingEntity _entity) {
			// Healing is capped at max health. For example, 50 Grit heals 10, so a giant at 15 of
			// 20 health ends at 20. The heal itself is not limited to the server.
			_entity.setHealth((float) Math.min(_entity.getMaxHealth(), _entity.getHealth() + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Grit * 0.2));
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 0));
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// All Grit is cleared, including any amount beyond what the heal could use.
			_vars.Grit = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A76You refuse to fall!"), true);
		SetA2CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A2_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A2_CD).getValue() : 0);
	}
}
