/*
 * Defines the blessed water fluid as a source variant and a flowing variant. Both share one set of
 * properties that links the fluid type, both fluids, the bucket item and the liquid block. The
 * private constructor lets only the nested classes extend it.
 */
package mc.sayda.creraces.fluid;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModFluidTypes;
import mc.sayda.creraces.init.CreracesModFluids;
import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class BlessedWaterFluid extends BaseFlowingFluid {
	/**
	 * Each link is a supplier, so the registry entries are read only when needed instead of when
	 * this class loads.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> CreracesModFluidTypes.BLESSED_WATER_TYPE.get(), () -> CreracesModFluids.BLESSED_WATER.get(),
			() -> CreracesModFluids.FLOWING_BLESSED_WATER.get()).bucket(() -> CreracesModItems.BLESSED_WATER_BUCKET.get()).block(() -> (LiquidBlock) CreracesModBlocks.BLESSED_WATER.get());

	private BlessedWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends BlessedWaterFluid {
		public int getAmount(FluidState state) {
			// A source always reports the full amount of 8.
			return 8;
		}

		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends BlessedWaterFluid {
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// Adds the LEVEL property so that flowing states carry their depth; getAmount reads it
			// back and would fail if it were missing.
			builder.add(LEVEL);
		}

		public int getAmount(FluidState state) {
			return state.getValue(LEVEL);
		}

		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
