/*
 * Defines the blessed water fluid type with default FluidType properties and nothing overridden.
 */
package mc.sayda.creraces.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class BlessedWaterFluidType extends FluidType {
	public BlessedWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
