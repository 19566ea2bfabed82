/*
 * Orc Bloodlust converts the current Rage into a Strength level, applies 200-tick life steal and
 * strength, then zeroes Rage. It shows a message and starts the A1 cooldown from MAX_A1_CD, which
 * falls back to 0.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OrcA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Bloodlust: spends all Rage; 10 s of life steal and strength (one level per 50 Rage)
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.LIFE_STEAL, 200, 0));
			// The amplifier is floor(Rage / 50), so 120 Rage gives amplifier 2, which is Strength
			// III. Rage must still be unspent here, since the reset below would drop this to 0.
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 200, (int) Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage / 50)));
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Rage is zeroed and synced on both sides, even though the effects above are applied
			// only on the server.
			_vars.Rage = 0;
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A74Bloodlust!"), true);
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
