/*
 * Spends two PassiveStacks to summon a wraith one block above the given point. The wraith is tamed
 * to a player caster, takes the caster's raceTeam tag, and is queued for removal after 600 ticks.
 * The A4 cooldown then starts from the MAX_A4_CD attribute. A caster with fewer than two stacks
 * gets only a refusal, and nothing else changes.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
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

public class UndeadA4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// spends 2 Souls on a wraith that serves for 30 s (wraiths stay outside the summon capacity, see UndeadChangeSession)
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks < 2) {
			// The refusal is sent only from the server side and shows on the action bar (the true
			// flag); a caster holding 1 stack, for example, is refused here.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You don't have enough Soul(s) to cast this spell!"), true);
			return;
		}
		if (world instanceof ServerLevel _level) {
			// This builds the entity without adding it to the world. BlockPos.containing floors
			// the point, so 10.7, 64.0, -3.2 gives block 10, 65, -4, and the two false flags add
			// no extra y offset.
			Entity wraith = CreracesModEntities.WRAITH.get().create(_level, null, BlockPos.containing(x, y + 1, z), MobSpawnType.MOB_SUMMONED, false, false);
			if (wraith != null) {
				if (wraith instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.tame(_owner);
				// Copying the tag before the wraith is added means it enters the world already on
				// the caster's team.
				wraith.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
				_level.addFreshEntity(wraith);
				// The task keeps this wraith reference, and isAlive skips a wraith that was
				// already killed or removed within the 600 ticks.
				CreracesMod.queueServerWork(600, () -> {
					if (wraith.isAlive())
						wraith.discard();
				});
			}
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.PassiveStacks = _vars.PassiveStacks - 2;
			// Syncing after the subtraction sends the new count to the client, so 5 stacks become
			// 3 on both sides.
			_vars.syncPlayerVariables(entity);
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A74-2 Souls (Souls: " + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks + ")"), true);
		// The cooldown is the attribute's current value, or 0 when the entity is not living or
		// lacks MAX_A4_CD.
		SetA4CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A4_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A4_CD).getValue() : 0);
	}
}
