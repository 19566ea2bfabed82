/*
 * Rejects an angelic sculpture placed below height 120. The block at that position is destroyed, a
 * sculpture item is spawned in its place, and nearby players get a message. At height 120 or above
 * nothing happens.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AngelicSculpturePlacedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (y < 120) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CreracesModBlocks.ANGELIC_SCULPTURE.get()));
				// The 20-tick pickup delay keeps the returned item from being picked up at once.
				entityToSpawn.setPickUpDelay(20);
				_level.addFreshEntity(entityToSpawn);
			}
			// The drop flag is false, so only the item spawned above gives the block back.
			world.destroyBlock(BlockPos.containing(x, y, z), false);
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a single point by 4 in each direction covers an 8-block cube. Sorting
				// by distance only changes the order in which messages go out.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					// The true argument shows the text above the hotbar, not in chat. Client-side
					// players are skipped.
					if (entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("The Angelic Sculpture needs to be placed at a higher altitude!"), true);
				}
			}
		}
	}
}
