/*
 * Defines a wooden block with hardness 2 and blast resistance 6 that gives each placed instance a
 * KitsuneShrineBlockEntity.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.KitsuneShrineBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class KitsuneShrineBlock extends Block implements EntityBlock {
	public KitsuneShrineBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 6f).noOcclusion());
	}

	/**
	 * The game calls this for each placed block; any per-position state lives in the returned
	 * entity.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new KitsuneShrineBlockEntity(pos, state);
	}
}
