/*
 * Defines the armed landmine: a block with no collision that explodes when a living entity enters
 * its space on the server. A gamerule decides whether the blast breaks blocks.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LandmineActiveBlock extends Block {
	public LandmineActiveBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(1f, 6f).noCollission().noOcclusion());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		// Items and other non-living entities pass over it harmlessly, and the client never
		// triggers a blast.
		if (entity instanceof LivingEntity && !world.isClientSide()) {
			// The mine is removed without drops before the blast, so it fires only once and leaves
			// no item.
			world.destroyBlock(pos, false);
			// Radius 3, centred horizontally on the block at its base height. RACEGRIEFING true
			// lets the blast break blocks; false limits it to damaging entities.
			world.explode(null, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 3,
					world.getLevelData().getGameRules().getBoolean(CreracesModGameRules.RACEGRIEFING) ? Level.ExplosionInteraction.BLOCK : Level.ExplosionInteraction.NONE);
		}
	}
}
