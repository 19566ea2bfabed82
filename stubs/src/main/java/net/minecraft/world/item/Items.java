// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Items (the real game can't be had here).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	/**
	 * The game makes air an AirItem; here it is a BlockItem like the other block items.
	 */
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item DIRT = registerBlock(Blocks.DIRT);
	public static final Item COBBLESTONE = registerBlock(Blocks.COBBLESTONE);
	public static final Item SAND = registerBlock(Blocks.SAND);
	public static final Item COAL_BLOCK = registerBlock(Blocks.COAL_BLOCK);
	public static final Item WHITE_WOOL = registerBlock(Blocks.WHITE_WOOL);
	public static final Item KELP = registerBlock(Blocks.KELP);
	public static final Item SMOOTH_QUARTZ = registerBlock(Blocks.SMOOTH_QUARTZ);
	public static final Item OAK_PLANKS = registerBlock(Blocks.OAK_PLANKS);
	public static final Item OAK_SLAB = registerBlock(Blocks.OAK_SLAB);
	static { // the game's own item tags that the mod reads, with the stand-in's vanilla items in them
		net.minecraft.tags.ItemTags.create(ResourceLocation.withDefaultNamespace("planks")).bind(ResourceLocation.withDefaultNamespace("oak_planks"));
		net.minecraft.tags.ItemTags.create(ResourceLocation.withDefaultNamespace("wooden_slabs")).bind(ResourceLocation.withDefaultNamespace("oak_slab"));
	}
	/**
	 * Arrow, bucket, flint and steel, snowball and fire charge are plain Items here, so
	 * right-click does nothing; the game gives each its own item class with its own use.
	 */
	public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
	public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
	public static final Item LAVA_BUCKET = register("lava_bucket", new Item(new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
	public static final Item FLINT_AND_STEEL = register("flint_and_steel", new Item(new Item.Properties().durability(64)));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item LAPIS_LAZULI = register("lapis_lazuli", new Item(new Item.Properties()));
	public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
	public static final Item STRING = register("string", new Item(new Item.Properties()));
	public static final Item FLINT = register("flint", new Item(new Item.Properties()));
	public static final Item SNOWBALL = register("snowball", new Item(new Item.Properties().stacksTo(16)));
	public static final Item FIRE_CHARGE = register("fire_charge", new Item(new Item.Properties()));
	/**
	 * This is registered as a plain Item, where the game's pointed dripstone is a block item that
	 * places the block.
	 */
	public static final Item POINTED_DRIPSTONE = register("pointed_dripstone", new Item(new Item.Properties()));
	public static final Item BLAZE_POWDER = register("blaze_powder", new Item(new Item.Properties()));
	public static final Item PRISMARINE_CRYSTALS = register("prismarine_crystals", new Item(new Item.Properties()));
	public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));

	private static Item registerBlock(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
