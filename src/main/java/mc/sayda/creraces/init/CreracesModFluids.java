/*
 * Registers the blessed water source and flowing fluids under creraces. On the client, both are
 * placed in the translucent render layer so they are drawn see-through.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.fluid.BlessedWaterFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "creraces");
	/**
	 * The source and flowing forms are separate registry entries with different ids. Both are
	 * typed as FlowingFluid, the vanilla base class for fluids that spread from a source into
	 * flowing blocks.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> BLESSED_WATER = REGISTRY.register("blessed_water",
			() -> new BlessedWaterFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_BLESSED_WATER = REGISTRY
			.register("flowing_blessed_water", () -> new BlessedWaterFluid.Flowing());

	/**
	 * This is a nested, client-only subscriber, so the client classes RenderType and
	 * ItemBlockRenderTypes are never loaded on a server.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both forms must be set. Vanilla's default fluid layer is solid, so a form left out
			// would be drawn opaque.
			ItemBlockRenderTypes.setRenderLayer(BLESSED_WATER.get(), RenderType.translucent());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_BLESSED_WATER.get(), RenderType.translucent());
		}
	}
}
