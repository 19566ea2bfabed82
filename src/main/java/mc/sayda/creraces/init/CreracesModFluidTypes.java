/*
 * Registers the mod's one custom fluid type, blessed water, under the creraces namespace through a
 * deferred register.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.fluid.types.BlessedWaterFluidType;

import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CreracesModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES,
			"creraces");
	/**
	 * The supplier builds the type only when the deferred register runs its registration, and only
	 * after that does the holder resolve.
	 */
	public static final DeferredHolder<FluidType, FluidType> BLESSED_WATER_TYPE = REGISTRY.register("blessed_water",
			() -> new BlessedWaterFluidType());

}
