/*
 * Defines a random-ticking crystal block that places and upgrades crystal buds beside itself. Each
 * random tick has a one-in-five chance to act on one random neighbour.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DwarfCrystalBuddingBlock extends Block {
	public DwarfCrystalBuddingBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5f).randomTicks());
	}

	// Like budding amethyst: grows a bud on a random side, bud 0 -> 1 -> 2 -> 3
	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Four of every five random ticks end here, which slows growth to a fifth of the random
		// tick rate.
		if (random.nextInt(5) != 0)
			return;
		// Any of the six sides can be picked, so buds can form above, below or beside the block.
		BlockPos target = pos.relative(Direction.getRandom(random));
		BlockState state = world.getBlockState(target);
		Block next = null;
		// Only air or a bud of stage 0 to 2 counts. A stage 3 bud or any other block leaves next
		// null, so that tick does nothing.
		if (state.isAir())
			next = CreracesModBlocks.DWARF_CRYSTAL_BUD_0.get();
		else if (state.is(CreracesModBlocks.DWARF_CRYSTAL_BUD_0.get()))
			next = CreracesModBlocks.DWARF_CRYSTAL_BUD_1.get();
		else if (state.is(CreracesModBlocks.DWARF_CRYSTAL_BUD_1.get()))
			next = CreracesModBlocks.DWARF_CRYSTAL_BUD_2.get();
		else if (state.is(CreracesModBlocks.DWARF_CRYSTAL_BUD_2.get()))
			next = CreracesModBlocks.DWARF_CRYSTAL_BUD_3.get();
		// Flag 3 updates neighbours and sends the change to clients.
		if (next != null)
			world.setBlock(target, next.defaultBlockState(), 3);
	}
}
