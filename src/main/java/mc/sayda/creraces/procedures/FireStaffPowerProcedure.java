/*
 * Fires the staff for an entity whose race value is exactly 12.1, paying with stored mana. With
 * the fire element effect and more than 360 mana, it spawns two fireballs one block above the
 * given position and takes 360. Otherwise, with more than 240 mana, it spawns one fireball and
 * takes 240. Any other race only gets an action-bar message.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FireStaffPowerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This is an exact double comparison, so only 12.1 itself matches, not other values whose
		// floor is 12.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 12.1D) {
			// With the effect but 360 mana or less, control falls to the single-fireball branch,
			// so 300 mana fires one fireball and leaves 60.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT)
					&& !(entity.getData(CreracesModVariables.PLAYER_VARIABLES).Mana <= 360)) {
				if (world instanceof ServerLevel _level)
					EntityType.FIREBALL.spawn(_level, BlockPos.containing(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (world instanceof ServerLevel _level)
					EntityType.FIREBALL.spawn(_level, BlockPos.containing(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// The new mana is written and synced straight away so the client sees the
					// cost.
					_vars.Mana = entity.getData(CreracesModVariables.PLAYER_VARIABLES).Mana - 360;
					_vars.syncPlayerVariables(entity);
				}
			} else if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).Mana <= 240)) {
				if (world instanceof ServerLevel _level)
					EntityType.FIREBALL.spawn(_level, BlockPos.containing(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.Mana = entity.getData(CreracesModVariables.PLAYER_VARIABLES).Mana - 240;
					_vars.syncPlayerVariables(entity);
				}
			}
		} else {
			// The true flag shows the text in the action bar rather than chat, and it is sent only
			// on the server side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("You can't seem figure out how to use it...")), (true));
		}
	}
}
