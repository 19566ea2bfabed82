// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.Blocks (the real game can't be had here).
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", BlockBehaviour.Properties.of().noCollission().replaceable());
	public static final Block STONE = register("stone", BlockBehaviour.Properties.of().strength(1.5f, 6f));
	public static final Block DIRT = register("dirt", BlockBehaviour.Properties.of().strength(0.5f));
	public static final Block COBBLESTONE = register("cobblestone", BlockBehaviour.Properties.of().strength(2f, 6f));
	public static final Block SAND = register("sand", BlockBehaviour.Properties.of().strength(0.5f));
	public static final Block WATER = register("water", BlockBehaviour.Properties.of().noCollission().replaceable());
	public static final Block COAL_BLOCK = register("coal_block", BlockBehaviour.Properties.of().strength(5f, 6f));
	public static final Block WHITE_WOOL = register("white_wool", BlockBehaviour.Properties.of().strength(0.8f));
	public static final Block KELP = register("kelp", BlockBehaviour.Properties.of().noCollission());
	public static final Block SMOOTH_QUARTZ = register("smooth_quartz", BlockBehaviour.Properties.of().strength(2f, 6f));
	public static final Block OAK_PLANKS = register("oak_planks", BlockBehaviour.Properties.of().strength(2f, 3f));
	public static final Block OAK_SLAB = register("oak_slab", BlockBehaviour.Properties.of().strength(2f, 3f));

	/**
	 * Every entry is a plain Block built from its properties, so WATER and KELP lack the fluid,
	 * growth and state properties of the game's LiquidBlock and KelpBlock.
	 */
	private static Block register(String name, BlockBehaviour.Properties properties) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
	}
}
