/*
 * Replaces one of four generator blocks with a numbered stone brick block, chosen by one decimal
 * digit of the world-wide runicCode map variable. Generator 1 reads the thousands digit, 2 the
 * hundreds, 3 the tens and 4 the units, so generators 1 to 4 together show the code's last four
 * digits.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class StoneBricksGenSetNumberProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// pos stays 0 when the block at the position is none of the four generators; the division
		// is then by 10^4, so 4721 gives 0 and the block becomes STONE_BRICKS_0.
		double pos = 0;
		double calc1 = 0;
		double calc2 = 0;
		double digit = 0;
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.STONE_BRICKS_GEN_1.get()) {
			pos = 1;
		} else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.STONE_BRICKS_GEN_2.get()) {
			pos = 2;
		} else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.STONE_BRICKS_GEN_3.get()) {
			pos = 3;
		} else if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == CreracesModBlocks.STONE_BRICKS_GEN_4.get()) {
			pos = 4;
		}
		// Take the digit of the runic code that belongs to this block's position
		calc1 = Math.floor(CreracesModVariables.MapVariables.get(world).runicCode / Math.pow(10, (4 - pos)));
		// Example: runicCode 4721 at generator 2 gives floor(4721 / 100) = 47, and 47 % 10 = 7, so
		// STONE_BRICKS_7 is placed. A negative code gives a negative remainder (e.g. -48 % 10 =
		// -8), which matches no branch and leaves the block unchanged.
		digit = Math.floor(calc1 % 10);
		if (Math.round(digit) == 1) {
			// Flag 3 sends a block update to neighbours and sends the change to clients.
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_1.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 2) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_2.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 3) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_3.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 4) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_4.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 5) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_5.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 6) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_6.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 7) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_7.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 8) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_8.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 9) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_9.get().defaultBlockState(), 3);
		} else if (Math.round(digit) == 0) {
			world.setBlock(BlockPos.containing(x, y, z), CreracesModBlocks.STONE_BRICKS_0.get().defaultBlockState(), 3);
		}
	}
}
