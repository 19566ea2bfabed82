/*
 * Defines a stone block with hardness 3 and blast resistance 6 that gives each placed instance a
 * MonolithEarthBlockEntity.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.MonolithEarthBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MonolithEarthBlock extends Block implements EntityBlock {
	public MonolithEarthBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 6f).noOcclusion());
	}

	/**
	 * The game calls this for each placed block; any per-position state lives in the returned
	 * entity.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MonolithEarthBlockEntity(pos, state);
	}
}
