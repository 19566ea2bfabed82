/*
 * Defines the inactive runic altar, which checks four pillars through RunicPillarFuelledProcedure
 * on a server-side click. If all pass, it swaps itself for the active altar and forwards the same
 * click to it.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.procedures.RunicPillarFuelledProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RunicAltarDeactivatedBlock extends Block {
	public RunicAltarDeactivatedBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 6f));
	}

	// Activation (the altar guide): once the four runic pillars at its corners hold runic fuel, a right-click turns it into the active altar, which opens its GUI
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		int x = pos.getX(), y = pos.getY(), z = pos.getZ();
		// The pillars sit on the four diagonals at the same height, for example (x+1, z+1) and
		// (x-1, z-1). The && chain stops at the first pillar that is not fuelled.
		if (!world.isClientSide() && RunicPillarFuelledProcedure.execute(world, x + 1, y, z + 1) && RunicPillarFuelledProcedure.execute(world, x - 1, y, z - 1)
				&& RunicPillarFuelledProcedure.execute(world, x + 1, y, z - 1) && RunicPillarFuelledProcedure.execute(world, x - 1, y, z + 1)) {
			// Flag 3 updates neighbours and clients, so the active block is in place before the
			// click is forwarded.
			world.setBlock(pos, CreracesModBlocks.RUNIC_ALTAR_ACTIVE.get().defaultBlockState(), 3);
			// Re-reads the state at pos so the click goes to the new active block, and its result
			// is returned.
			return world.getBlockState(pos).useWithoutItem(world, entity, hit);
		}
		// Reached on the client and whenever any pillar fails, leaving the click to other
		// handlers.
		return InteractionResult.PASS;
	}
}
