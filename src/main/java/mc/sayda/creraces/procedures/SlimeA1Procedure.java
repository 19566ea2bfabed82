/*
 * Splits the caster into three vanilla slimes on the server. Each slime gets the caster's race
 * team and is handed to SlimeBlobDespawnProcedure. Afterwards the caster gets a message and the
 * first ability's cooldown starts, whether or not any slime spawned.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SlimeA1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Split: three slime blobs that melt away after 8 s (SlimeBlobDespawnProcedure)
		if (world instanceof ServerLevel _level) {
			for (int index0 = 0; index0 < 3; index0++) {
				// Each slime lands within one block of the caster on x and z, because nextFloat()
				// * 2 - 1 spans -1 to 1, and at the caster's own y. EntityType.spawn already adds
				// the entity to the world and yields null if spawning fails.
				Entity blob = EntityType.SLIME.spawn(_level, BlockPos.containing(x + _level.getRandom().nextFloat() * 2 - 1, y, z + _level.getRandom().nextFloat() * 2 - 1), MobSpawnType.MOB_SUMMONED);
				if (blob != null) {
					blob.getPersistentData().putString("raceTeam", entity.getPersistentData().getString("raceTeam"));
					// The team tag is written after spawn, because spawn has already made the
					// slime live.
					SlimeBlobDespawnProcedure.execute(world, blob);
				}
			}
		}
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7aYou split into blobs!"), true);
		SetA1CooldownProcedure.execute(entity, entity instanceof LivingEntity _livCd && _livCd.getAttributes().hasAttribute(CreracesModAttributes.MAX_A1_CD) ? _livCd.getAttribute(CreracesModAttributes.MAX_A1_CD).getValue() : 0);
	}
}
