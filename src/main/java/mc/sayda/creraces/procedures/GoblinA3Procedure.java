/*
 * Runs the Goblin third ability. For 1 Coin, the server spawns a babomb at eye height, tames it to
 * a player caster and copies the caster's team tag onto it. The babomb is thrown along the look
 * direction, after which the Coin is deducted and the A3 cooldown is set. With no Coin, the player
 * is only messaged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GoblinA3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Babomb toss: 1 Coin buys a tamed babomb thrown forward (BabombCloseProcedure blows it up near foes)
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Coins < 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You need a Coin for a Babomb!"), true);
			return;
		}
		if (world instanceof ServerLevel _level) {
			// Spawning at eye height makes the throw start from the caster's view line rather than
			// from the feet.
			Entity babomb = CreracesModEntities.BABOMB.get().create(_level, null, BlockPos.containing(x, y + entity.getEyeHeight(), z), MobSpawnType.MOB_SUMMONED, false, false);
			if (babomb != null) {
				// Only a player caster becomes the owner. Any other caster leaves the babomb
				// untamed.
				if (babomb instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				// The babomb receives the caster's persistent-data raceTeam string under the same
				// key, so it carries the caster's team.
				babomb.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
				// The launch velocity is 0.8 times the look vector with 0.2 added upward. For
				// example, looking level gives horizontal speed 0.8 and upward speed 0.2, which
				// produces a short arc.
				babomb.setDeltaMovement(new Vec3(entity.getLookAngle().x() * 0.8, entity.getLookAngle().y() * 0.8 + 0.2, entity.getLookAngle().z() * 0.8));
				_level.addFreshEntity(babomb);
			}
		}
		{
			// This sits outside the spawn checks, so the Coin is taken on either side whether or
			// not a babomb was created.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Coins = _vars.Coins - 1;
			_vars.syncPlayerVariables(entity);
		}
		SetA3CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A3_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A3_CD).getValue() : 0);
	}
}
