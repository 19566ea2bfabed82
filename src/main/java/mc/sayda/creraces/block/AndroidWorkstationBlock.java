/*
 * Defines a metal-sounding block with hardness 3 and blast resistance 6 that does not hide its
 * neighbours' faces and gives each placed instance an AndroidWorkstationBlockEntity.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.AndroidWorkstationBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AndroidWorkstationBlock extends Block implements EntityBlock {
	public AndroidWorkstationBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(3f, 6f).noOcclusion());
	}

	/**
	 * The game calls this for each placed block; any per-position state lives in the returned
	 * entity.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AndroidWorkstationBlockEntity(pos, state);
	}
}
