/*
 * Declares the mod's items as deferred registry entries, gives three of them an item-handler
 * capability, and gives five of them client-side model properties. Field initializers run top to
 * bottom when the class loads, and each one only adds a supplier to REGISTRY. The real Item
 * objects are built later, when the item registry event fires, and from then on DeferredItem.get()
 * returns them. Block items take their id from their block's holder through the block and
 * doubleBlock helpers, so an item and its block share one path. registerCapabilities and the
 * nested client handler run on the mod bus after registration, and both call get() on holders
 * declared here.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.item.AeryShardItem;
import mc.sayda.creraces.item.AirRuneItem;
import mc.sayda.creraces.item.AirStaffItem;
import mc.sayda.creraces.item.AncientAxeItem;
import mc.sayda.creraces.item.AncientKeyItem;
import mc.sayda.creraces.item.AncientShardActiveItem;
import mc.sayda.creraces.item.AncientShardItem;
import mc.sayda.creraces.item.BlessedWaterItem;
import mc.sayda.creraces.item.BlindingDartItem;
import mc.sayda.creraces.item.BlueMermaidArmorItem;
import mc.sayda.creraces.item.BlueprintMonolithItem;
import mc.sayda.creraces.item.BrokenBladeItem;
import mc.sayda.creraces.item.BubbleItem;
import mc.sayda.creraces.item.ClearArmorItem;
import mc.sayda.creraces.item.ClearRuneItem;
import mc.sayda.creraces.item.CloudStaffItem;
import mc.sayda.creraces.item.CoinBronzeItem;
import mc.sayda.creraces.item.CoinGoldItem;
import mc.sayda.creraces.item.CoinPlatinumItem;
import mc.sayda.creraces.item.CoinSilverItem;
import mc.sayda.creraces.item.CommandingStaffItem;
import mc.sayda.creraces.item.CookedMeatClubItem;
import mc.sayda.creraces.item.Core1Item;
import mc.sayda.creraces.item.Core2Item;
import mc.sayda.creraces.item.Core3Item;
import mc.sayda.creraces.item.Core4Item;
import mc.sayda.creraces.item.Core5Item;
import mc.sayda.creraces.item.CrimsonSkyfallItem;
import mc.sayda.creraces.item.CrystalBlueItem;
import mc.sayda.creraces.item.CrystalCyanItem;
import mc.sayda.creraces.item.CrystalGreenItem;
import mc.sayda.creraces.item.CrystalOrangeItem;
import mc.sayda.creraces.item.CrystalRedItem;
import mc.sayda.creraces.item.CrystalRoseItem;
import mc.sayda.creraces.item.CrystalYellowItem;
import mc.sayda.creraces.item.CursedTomeItem;
import mc.sayda.creraces.item.DeathRayItem;
import mc.sayda.creraces.item.DebugstickItem;
import mc.sayda.creraces.item.DemonEyeItem;
import mc.sayda.creraces.item.DevilTearItem;
import mc.sayda.creraces.item.DimeItem;
import mc.sayda.creraces.item.DivingSuitArmorItem;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.DryadSapItem;
import mc.sayda.creraces.item.DwarfCrystalItem;
import mc.sayda.creraces.item.EarthRuneItem;
import mc.sayda.creraces.item.EarthStaffItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.item.EnergyPotionItem;
import mc.sayda.creraces.item.EquipmentManagerItem;
import mc.sayda.creraces.item.EssenceDeathItem;
import mc.sayda.creraces.item.EssenceItem;
import mc.sayda.creraces.item.EssenceLanternItem;
import mc.sayda.creraces.item.EssenceSummonItem;
import mc.sayda.creraces.item.FireRuneItem;
import mc.sayda.creraces.item.FireStaffItem;
import mc.sayda.creraces.item.FlowerStaffItem;
import mc.sayda.creraces.item.FsgdItem;
import mc.sayda.creraces.item.GnawstoneDustItem;
import mc.sayda.creraces.item.GnawstoneShardItem;
import mc.sayda.creraces.item.GoblinAirshipCrateItem;
import mc.sayda.creraces.item.GoblinHammerItem;
import mc.sayda.creraces.item.GoblinTurretCrateItem;
import mc.sayda.creraces.item.GoldenArrowItem;
import mc.sayda.creraces.item.GoldenDryadAppleItem;
import mc.sayda.creraces.item.GolemTabletItem;
import mc.sayda.creraces.item.GreenMermaidArmorItem;
import mc.sayda.creraces.item.GuideBookItem;
import mc.sayda.creraces.item.HarpyFeatherItem;
import mc.sayda.creraces.item.HealthPotionItem;
import mc.sayda.creraces.item.ItemStorageItem;
import mc.sayda.creraces.item.KitsuneMaskItem;
import mc.sayda.creraces.item.MachineUpgrade1Item;
import mc.sayda.creraces.item.MagmaRodItem;
import mc.sayda.creraces.item.ManaPotionItem;
import mc.sayda.creraces.item.MeatBoneItem;
import mc.sayda.creraces.item.MeatClubItem;
import mc.sayda.creraces.item.MirrorItem;
import mc.sayda.creraces.item.MusicDiscLofiwarcrimesItem;
import mc.sayda.creraces.item.MusicDiscPleasantBopsItem;
import mc.sayda.creraces.item.MusicDiscUndergroundClubItem;
import mc.sayda.creraces.item.MusicDiscVerminwaveItem;
import mc.sayda.creraces.item.MysteriousDeviceItem;
import mc.sayda.creraces.item.OldBellItem;
import mc.sayda.creraces.item.OrbHellfireItem;
import mc.sayda.creraces.item.PennyItem;
import mc.sayda.creraces.item.PlasmaWandItem;
import mc.sayda.creraces.item.PredatorDaggerItem;
import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;
import mc.sayda.creraces.item.RaceChangeItem;
import mc.sayda.creraces.item.RaceMonocleItem;
import mc.sayda.creraces.item.RaceResetItem;
import mc.sayda.creraces.item.RaceSelectItem;
import mc.sayda.creraces.item.RatSceptreItem;
import mc.sayda.creraces.item.RatToothItem;
import mc.sayda.creraces.item.RatkinBulletItem;
import mc.sayda.creraces.item.RatlingGunAmmoItem;
import mc.sayda.creraces.item.RatlingGunItem;
import mc.sayda.creraces.item.RatlingGunMagazineItem;
import mc.sayda.creraces.item.RecipeBookItem;
import mc.sayda.creraces.item.RohansCandleItem;
import mc.sayda.creraces.item.ScorpionChainItem;
import mc.sayda.creraces.item.ShadowArrowItem;
import mc.sayda.creraces.item.SlimeBucketItem;
import mc.sayda.creraces.item.SlingshotItem;
import mc.sayda.creraces.item.SpecialRaceArmorArmorItem;
import mc.sayda.creraces.item.SpectralSkyfallItem;
import mc.sayda.creraces.item.SummoningPowderBrownItem;
import mc.sayda.creraces.item.SummoningPowderGreenItem;
import mc.sayda.creraces.item.SummoningPowderItem;
import mc.sayda.creraces.item.SummoningPowderPurpleItem;
import mc.sayda.creraces.item.SummoningStaffItem;
import mc.sayda.creraces.item.SunscreenItem;
import mc.sayda.creraces.item.TechnoCrownItem;
import mc.sayda.creraces.item.TheMaskItem;
import mc.sayda.creraces.item.ThermometerItem;
import mc.sayda.creraces.item.ThrowableBarrelItem;
import mc.sayda.creraces.item.TowelItem;
import mc.sayda.creraces.item.UmbrellaItem;
import mc.sayda.creraces.item.VoidCrystalItem;
import mc.sayda.creraces.item.VoidEyeItem;
import mc.sayda.creraces.item.VoidTearItem;
import mc.sayda.creraces.item.WaterGunItem;
import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.item.WaterRuneItem;
import mc.sayda.creraces.item.WaterStaffItem;
import mc.sayda.creraces.item.YellowMermaidArmorItem;
import mc.sayda.creraces.item.inventory.GolemTabletInventoryCapability;
import mc.sayda.creraces.item.inventory.ItemStorageInventoryCapability;
import mc.sayda.creraces.item.inventory.RecipeBookInventoryCapability;
import mc.sayda.creraces.procedures.AirStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.EarthStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.EssenceSummonReturnTypeProcedure;
import mc.sayda.creraces.procedures.FireStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.WaterStaffReturnModeProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribing on the mod bus is what lets registerCapabilities receive RegisterCapabilitiesEvent,
 * because that event is posted on the mod bus. The annotation registers the class itself rather
 * than an instance, so only static methods marked SubscribeEvent are picked up.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModItems {
	/**
	 * This must stay the first field. Static initializers run in textual order and every field
	 * below calls REGISTRY.register, so declaring it lower would leave it null when those calls
	 * run. The namespace given here prefixes each entry, so "race_reset" becomes
	 * creraces:race_reset. No entry becomes a real item until this register has been added to the
	 * mod event bus and the item registry event has fired.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("creraces");
	/**
	 * A no-argument constructor reference serves as the Supplier. It is called when the item
	 * registry event builds the entry, and RACE_RESET.get() returns that instance afterwards. The
	 * string is the permanent registry id that worlds, recipes and models refer to, so renaming it
	 * stops stacks saved under the old id from resolving. Registering the same string twice in
	 * this register is rejected.
	 */
	public static final DeferredItem<Item> RACE_RESET = REGISTRY.register("race_reset", RaceResetItem::new);
	public static final DeferredItem<Item> DEBUGSTICK = REGISTRY.register("debugstick", DebugstickItem::new);
	/**
	 * Each armor piece is its own item, built from a nested class such as Helmet or Boots, so a
	 * set means one registration per slot. This set registers only a helmet and boots.
	 */
	public static final DeferredItem<Item> SPECIAL_RACE_ARMOR_HELMET = REGISTRY.register("special_race_armor_helmet",
			SpecialRaceArmorArmorItem.Helmet::new);
	public static final DeferredItem<Item> SPECIAL_RACE_ARMOR_BOOTS = REGISTRY.register("special_race_armor_boots",
			SpecialRaceArmorArmorItem.Boots::new);
	public static final DeferredItem<Item> MEAT_BONE = REGISTRY.register("meat_bone", MeatBoneItem::new);
	public static final DeferredItem<Item> WATER_RESISTANCE_MIX = REGISTRY.register("water_resistance_mix",
			WaterResistanceMixItem::new);
	/**
	 * This is the first block item. block() reads the holder's id at once, which a DeferredHolder
	 * knows before registration, but it resolves the Block only inside the supplier. That way the
	 * item gets the same path as its block and does not touch the Block until the item is actually
	 * built.
	 */
	public static final DeferredItem<Item> BLUE_MUSHROOM = block(CreracesModBlocks.BLUE_MUSHROOM);
	public static final DeferredItem<Item> RACE_SELECT = REGISTRY.register("race_select", RaceSelectItem::new);
	public static final DeferredItem<Item> PREDATOR_DAGGER = REGISTRY.register("predator_dagger",
			PredatorDaggerItem::new);
	public static final DeferredItem<Item> SUMMONED_DIRT = block(CreracesModBlocks.SUMMONED_DIRT);
	public static final DeferredItem<Item> EARTH_RUNE = REGISTRY.register("earth_rune", EarthRuneItem::new);
	public static final DeferredItem<Item> WATER_RUNE = REGISTRY.register("water_rune", WaterRuneItem::new);
	public static final DeferredItem<Item> FIRE_RUNE = REGISTRY.register("fire_rune", FireRuneItem::new);
	public static final DeferredItem<Item> AIR_RUNE = REGISTRY.register("air_rune", AirRuneItem::new);
	public static final DeferredItem<Item> LIMESTONE = block(CreracesModBlocks.LIMESTONE);
	public static final DeferredItem<Item> CLEAR_RUNE = REGISTRY.register("clear_rune", ClearRuneItem::new);
	/**
	 * RUNIC_ALTAR_ACTIVE and RUNIC_ALTAR are two distinct blocks, not two states of one block, so
	 * each gets its own BlockItem and its own id.
	 */
	public static final DeferredItem<Item> RUNIC_ALTAR_ACTIVE = block(CreracesModBlocks.RUNIC_ALTAR_ACTIVE);
	public static final DeferredItem<Item> RUNIC_PILLAR = block(CreracesModBlocks.RUNIC_PILLAR);
	public static final DeferredItem<Item> RUNIC_PILLAR_COMPONENT = block(CreracesModBlocks.RUNIC_PILLAR_COMPONENT);
	public static final DeferredItem<Item> RUNIC_ALTAR = block(CreracesModBlocks.RUNIC_ALTAR);
	/**
	 * RECIPE_BOOK, ITEM_STORAGE and GOLEM_TABLET are the three items that registerCapabilities
	 * gives an item-handler inventory. Renaming or removing any of these fields means changing
	 * that method too.
	 */
	public static final DeferredItem<Item> RECIPE_BOOK = REGISTRY.register("recipe_book", RecipeBookItem::new);
	public static final DeferredItem<Item> BLESSED_WATER_BUCKET = REGISTRY.register("blessed_water_bucket",
			BlessedWaterItem::new);
	/**
	 * ANCIENT_SHARD_ITEM and ANCIENT_SHARD_ACTIVE_ITEM use separate classes and separate ids.
	 * Nothing in this class links the two.
	 */
	public static final DeferredItem<Item> ANCIENT_SHARD_ITEM = REGISTRY.register("ancient_shard_item",
			AncientShardItem::new);
	public static final DeferredItem<Item> ANCIENT_SHARD_ACTIVE_ITEM = REGISTRY.register("ancient_shard_active_item",
			AncientShardActiveItem::new);
	public static final DeferredItem<Item> ITEM_STORAGE = REGISTRY.register("item_storage", ItemStorageItem::new);
	public static final DeferredItem<Item> CRYSTAL_ROSE_ITEM = REGISTRY.register("crystal_rose_item",
			CrystalRoseItem::new);
	public static final DeferredItem<Item> ORB_HELLFIRE_ITEM = REGISTRY.register("orb_hellfire_item",
			OrbHellfireItem::new);
	public static final DeferredItem<Item> CURSED_TOME_ITEM = REGISTRY.register("cursed_tome_item",
			CursedTomeItem::new);
	public static final DeferredItem<Item> MYSTERIOUS_DEVICE_ITEM = REGISTRY.register("mysterious_device_item",
			MysteriousDeviceItem::new);
	/**
	 * The field is DEMON_TEAR_ITEM and the id is demon_tear_item, but the constructor comes from
	 * DevilTearItem. Java code reaches the entry through the field, while saved data and data
	 * files use the id string.
	 */
	public static final DeferredItem<Item> DEMON_TEAR_ITEM = REGISTRY.register("demon_tear_item", DevilTearItem::new);
	public static final DeferredItem<Item> VOID_CRYSTAL_ITEM = REGISTRY.register("void_crystal_item",
			VoidCrystalItem::new);
	public static final DeferredItem<Item> VOID_EYE_ITEM = REGISTRY.register("void_eye_item", VoidEyeItem::new);
	public static final DeferredItem<Item> DEMON_EYE_ITEM = REGISTRY.register("demon_eye_item", DemonEyeItem::new);
	public static final DeferredItem<Item> VOID_TEAR_ITEM = REGISTRY.register("void_tear_item", VoidTearItem::new);
	public static final DeferredItem<Item> BROKEN_BLADE_ITEM = REGISTRY.register("broken_blade_item",
			BrokenBladeItem::new);
	public static final DeferredItem<Item> SCORPION_CHAIN_ITEM = REGISTRY.register("scorpion_chain_item",
			ScorpionChainItem::new);
	public static final DeferredItem<Item> ANCIENT_AXE_ITEM = REGISTRY.register("ancient_axe_item",
			AncientAxeItem::new);
	public static final DeferredItem<Item> ANCIENT_KEY_ITEM = REGISTRY.register("ancient_key_item",
			AncientKeyItem::new);
	public static final DeferredItem<Item> ROHANS_CANDLE_ITEM = REGISTRY.register("rohans_candle_item",
			RohansCandleItem::new);
	public static final DeferredItem<Item> MAGMA_ROD_ITEM = REGISTRY.register("magma_rod_item", MagmaRodItem::new);
	public static final DeferredItem<Item> PLASMA_WAND_ITEM = REGISTRY.register("plasma_wand_item",
			PlasmaWandItem::new);
	public static final DeferredItem<Item> ITEM_SHOP = block(CreracesModBlocks.ITEM_SHOP);
	/**
	 * The six fairy orbs are six separate blocks, each registered here as its own plain BlockItem
	 * with default properties under its block's path.
	 */
	public static final DeferredItem<Item> DAY_FAIRY_ORB = block(CreracesModBlocks.DAY_FAIRY_ORB);
	public static final DeferredItem<Item> NIGHT_FAIRY_ORB = block(CreracesModBlocks.NIGHT_FAIRY_ORB);
	public static final DeferredItem<Item> SPRING_FAIRY_ORB = block(CreracesModBlocks.SPRING_FAIRY_ORB);
	public static final DeferredItem<Item> SUMMER_FAIRY_ORB = block(CreracesModBlocks.SUMMER_FAIRY_ORB);
	public static final DeferredItem<Item> AUTUMN_FAIRY_ORB = block(CreracesModBlocks.AUTUMN_FAIRY_ORB);
	public static final DeferredItem<Item> WINTER_FAIRY_ORB = block(CreracesModBlocks.WINTER_FAIRY_ORB);
	public static final DeferredItem<Item> THERMOMETER = REGISTRY.register("thermometer", ThermometerItem::new);
	public static final DeferredItem<Item> LIGHT_ORB = block(CreracesModBlocks.LIGHT_ORB);
	public static final DeferredItem<Item> DARK_ORB = block(CreracesModBlocks.DARK_ORB);
	public static final DeferredItem<Item> ANDROID_WORKSTATION = block(CreracesModBlocks.ANDROID_WORKSTATION);
	public static final DeferredItem<Item> GOLEM_TABLET = REGISTRY.register("golem_tablet", GolemTabletItem::new);
	public static final DeferredItem<Item> RUNIC_ENHANCER_ACTIVE = block(CreracesModBlocks.RUNIC_ENHANCER_ACTIVE);
	public static final DeferredItem<Item> RUNIC_STEPPING_STONE = block(CreracesModBlocks.RUNIC_STEPPING_STONE);
	public static final DeferredItem<Item> RUNIC_CONTROL_PANEL = block(CreracesModBlocks.RUNIC_CONTROL_PANEL);
	public static final DeferredItem<Item> RUNIC_ENHANCER = block(CreracesModBlocks.RUNIC_ENHANCER);
	public static final DeferredItem<Item> ESSENCE = REGISTRY.register("essence", EssenceItem::new);
	public static final DeferredItem<Item> MECHANICAL_SOUL_SAND = block(CreracesModBlocks.MECHANICAL_SOUL_SAND);
	/**
	 * Spawn eggs use a lambda instead of a constructor reference because they need arguments: the
	 * entity holder, the egg's base and spot colors as packed RGB ints, and fresh properties.
	 * DeferredSpawnEggItem takes the holder rather than a resolved EntityType, so the entity type
	 * is looked up only when it is needed, not when this item is constructed.
	 */
	public static final DeferredItem<Item> FIRE_ELEMENTAL_SPAWN_EGG = REGISTRY.register("fire_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.FIRE_ELEMENTAL, -10079488, -6750208,
					new Item.Properties()));
	/**
	 * This egg uses the same first color as the fire, earth and air elemental eggs, so the four
	 * elemental eggs share a base color and differ only in their spot color.
	 */
	public static final DeferredItem<Item> WATER_ELEMENTAL_SPAWN_EGG = REGISTRY.register("water_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.WATER_ELEMENTAL, -10079488, -16750900,
					new Item.Properties()));
	public static final DeferredItem<Item> EARTH_ELEMENTAL_SPAWN_EGG = REGISTRY.register("earth_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.EARTH_ELEMENTAL, -10079488, -16724992,
					new Item.Properties()));
	public static final DeferredItem<Item> AIR_ELEMENTAL_SPAWN_EGG = REGISTRY.register("air_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.AIR_ELEMENTAL, -10079488, -1, new Item.Properties()));
	public static final DeferredItem<Item> RACE_CHANGE = REGISTRY.register("race_change", RaceChangeItem::new);
	public static final DeferredItem<Item> CLOUD_STAFF = REGISTRY.register("cloud_staff", CloudStaffItem::new);
	/**
	 * Mermaid armor comes in green, yellow and blue, each a full set built from Helmet,
	 * Chestplate, Leggings and Boots nested classes. Because every piece needs its own id, adding
	 * another color means four more fields.
	 */
	public static final DeferredItem<Item> GREEN_MERMAID_ARMOR_HELMET = REGISTRY
			.register("green_mermaid_armor_helmet", GreenMermaidArmorItem.Helmet::new);
	public static final DeferredItem<Item> GREEN_MERMAID_ARMOR_CHESTPLATE = REGISTRY
			.register("green_mermaid_armor_chestplate", GreenMermaidArmorItem.Chestplate::new);
	public static final DeferredItem<Item> GREEN_MERMAID_ARMOR_LEGGINGS = REGISTRY
			.register("green_mermaid_armor_leggings", GreenMermaidArmorItem.Leggings::new);
	public static final DeferredItem<Item> GREEN_MERMAID_ARMOR_BOOTS = REGISTRY
			.register("green_mermaid_armor_boots", GreenMermaidArmorItem.Boots::new);
	public static final DeferredItem<Item> YELLOW_MERMAID_ARMOR_HELMET = REGISTRY
			.register("yellow_mermaid_armor_helmet", YellowMermaidArmorItem.Helmet::new);
	public static final DeferredItem<Item> YELLOW_MERMAID_ARMOR_CHESTPLATE = REGISTRY
			.register("yellow_mermaid_armor_chestplate", YellowMermaidArmorItem.Chestplate::new);
	public static final DeferredItem<Item> YELLOW_MERMAID_ARMOR_LEGGINGS = REGISTRY
			.register("yellow_mermaid_armor_leggings", YellowMermaidArmorItem.Leggings::new);
	public static final DeferredItem<Item> YELLOW_MERMAID_ARMOR_BOOTS = REGISTRY
			.register("yellow_mermaid_armor_boots", YellowMermaidArmorItem.Boots::new);
	public static final DeferredItem<Item> BLUE_MERMAID_ARMOR_HELMET = REGISTRY.register("blue_mermaid_armor_helmet",
			BlueMermaidArmorItem.Helmet::new);
	public static final DeferredItem<Item> BLUE_MERMAID_ARMOR_CHESTPLATE = REGISTRY
			.register("blue_mermaid_armor_chestplate", BlueMermaidArmorItem.Chestplate::new);
	public static final DeferredItem<Item> BLUE_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("blue_mermaid_armor_leggings",
			BlueMermaidArmorItem.Leggings::new);
	public static final DeferredItem<Item> BLUE_MERMAID_ARMOR_BOOTS = REGISTRY.register("blue_mermaid_armor_boots",
			BlueMermaidArmorItem.Boots::new);
	public static final DeferredItem<Item> DIVING_SUIT_ARMOR_HELMET = REGISTRY.register("diving_suit_armor_helmet",
			DivingSuitArmorItem.Helmet::new);
	public static final DeferredItem<Item> DIVING_SUIT_ARMOR_CHESTPLATE = REGISTRY
			.register("diving_suit_armor_chestplate", DivingSuitArmorItem.Chestplate::new);
	public static final DeferredItem<Item> DIVING_SUIT_ARMOR_LEGGINGS = REGISTRY
			.register("diving_suit_armor_leggings", DivingSuitArmorItem.Leggings::new);
	public static final DeferredItem<Item> DIVING_SUIT_ARMOR_BOOTS = REGISTRY
			.register("diving_suit_armor_boots", DivingSuitArmorItem.Boots::new);
	public static final DeferredItem<Item> PUFFERFISH_JUICE_MIX = REGISTRY.register("pufferfish_juice_mix",
			PufferfishJuiceMixItem::new);
	public static final DeferredItem<Item> CLEAR_ARMOR_HELMET = REGISTRY.register("clear_armor_helmet",
			ClearArmorItem.Helmet::new);
	public static final DeferredItem<Item> CLEAR_ARMOR_CHESTPLATE = REGISTRY.register("clear_armor_chestplate",
			ClearArmorItem.Chestplate::new);
	public static final DeferredItem<Item> CLEAR_ARMOR_LEGGINGS = REGISTRY.register("clear_armor_leggings",
			ClearArmorItem.Leggings::new);
	public static final DeferredItem<Item> CLEAR_ARMOR_BOOTS = REGISTRY.register("clear_armor_boots",
			ClearArmorItem.Boots::new);
	public static final DeferredItem<Item> TOXIC_SURPRISE = block(CreracesModBlocks.TOXIC_SURPRISE);
	/**
	 * This egg is built the same way as the elemental eggs, with different colors. Every egg id in
	 * this class follows the pattern of the entity name plus _spawn_egg.
	 */
	public static final DeferredItem<Item> AMOGUS_SPAWN_EGG = REGISTRY.register("amogus_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.AMOGUS, -3407872, -13395457, new Item.Properties()));
	public static final DeferredItem<Item> SPIKES = block(CreracesModBlocks.SPIKES);
	public static final DeferredItem<Item> AERY_SHARD = REGISTRY.register("aery_shard", AeryShardItem::new);
	/**
	 * JAR and JAR_OPEN are separate blocks, so each has its own item and id. An open jar can
	 * therefore be held as an item in its own right.
	 */
	public static final DeferredItem<Item> JAR = block(CreracesModBlocks.JAR);
	public static final DeferredItem<Item> JAR_OPEN = block(CreracesModBlocks.JAR_OPEN);
	/**
	 * The four coin tiers are four unrelated registrations. This class expresses no value or
	 * ordering among them beyond the order of the fields.
	 */
	public static final DeferredItem<Item> COIN_BRONZE = REGISTRY.register("coin_bronze", CoinBronzeItem::new);
	public static final DeferredItem<Item> COIN_SILVER = REGISTRY.register("coin_silver", CoinSilverItem::new);
	public static final DeferredItem<Item> COIN_GOLD = REGISTRY.register("coin_gold", CoinGoldItem::new);
	public static final DeferredItem<Item> COIN_PLATINUM = REGISTRY.register("coin_platinum", CoinPlatinumItem::new);
	public static final DeferredItem<Item> TEMPERED_GLASS = block(CreracesModBlocks.TEMPERED_GLASS);
	public static final DeferredItem<Item> TEMPERED_GLASS_PANE = block(CreracesModBlocks.TEMPERED_GLASS_PANE);
	public static final DeferredItem<Item> ENCHANTED_DRYAD_APPLE = REGISTRY.register("enchanted_dryad_apple",
			EnchantedDryadAppleItem::new);
	public static final DeferredItem<Item> DRYAD_APPLE = REGISTRY.register("dryad_apple", DryadAppleItem::new);
	public static final DeferredItem<Item> PUFFERFISH_JUICE = REGISTRY.register("pufferfish_juice",
			PufferfishJuiceItem::new);
	public static final DeferredItem<Item> SUNSCREEN = REGISTRY.register("sunscreen", SunscreenItem::new);
	/**
	 * Core1Item through Core5Item are five independent item classes. The number in each id is only
	 * part of its name, and the registry neither orders nor links them.
	 */
	public static final DeferredItem<Item> CORE_1 = REGISTRY.register("core_1", Core1Item::new);
	public static final DeferredItem<Item> CORE_2 = REGISTRY.register("core_2", Core2Item::new);
	public static final DeferredItem<Item> CORE_3 = REGISTRY.register("core_3", Core3Item::new);
	public static final DeferredItem<Item> CORE_4 = REGISTRY.register("core_4", Core4Item::new);
	public static final DeferredItem<Item> CORE_5 = REGISTRY.register("core_5", Core5Item::new);
	public static final DeferredItem<Item> SLIME_BUCKET = REGISTRY.register("slime_bucket", SlimeBucketItem::new);
	public static final DeferredItem<Item> DRYAD_LOG = block(CreracesModBlocks.DRYAD_LOG);
	public static final DeferredItem<Item> DRYAD_LEAVES = block(CreracesModBlocks.DRYAD_LEAVES);
	public static final DeferredItem<Item> DRYAD_LOG_CORE = block(CreracesModBlocks.DRYAD_LOG_CORE);
	public static final DeferredItem<Item> DRYAD_SAPLING = block(CreracesModBlocks.DRYAD_SAPLING);
	public static final DeferredItem<Item> DRYAD_PLANKS = block(CreracesModBlocks.DRYAD_PLANKS);
	public static final DeferredItem<Item> DRYAD_STAIRS = block(CreracesModBlocks.DRYAD_STAIRS);
	public static final DeferredItem<Item> DRYAD_SLAB = block(CreracesModBlocks.DRYAD_SLAB);
	public static final DeferredItem<Item> DRYAD_FENCE = block(CreracesModBlocks.DRYAD_FENCE);
	public static final DeferredItem<Item> DRYAD_FENCE_GATE = block(CreracesModBlocks.DRYAD_FENCE_GATE);
	public static final DeferredItem<Item> DRYAD_BUTTON = block(CreracesModBlocks.DRYAD_BUTTON);
	public static final DeferredItem<Item> DRYAD_TRAPDOOR = block(CreracesModBlocks.DRYAD_TRAPDOOR);
	/**
	 * This is the only entry made through doubleBlock. It wraps the block in DoubleHighBlockItem
	 * instead of BlockItem; that is the vanilla item class for blocks two blocks tall, such as
	 * doors. The id still comes from the block's holder, just as it does with block().
	 */
	public static final DeferredItem<Item> DRYAD_DOOR = doubleBlock(CreracesModBlocks.DRYAD_DOOR);
	public static final DeferredItem<Item> DRYAD_SAP = REGISTRY.register("dryad_sap", DryadSapItem::new);
	public static final DeferredItem<Item> DRYAD_WOOD = block(CreracesModBlocks.DRYAD_WOOD);
	public static final DeferredItem<Item> DRYAD_PRESSURE_PLATE = block(CreracesModBlocks.DRYAD_PRESSURE_PLATE);
	public static final DeferredItem<Item> SCORCHED_OAK_LOG = block(CreracesModBlocks.SCORCHED_OAK_LOG);
	public static final DeferredItem<Item> GOLDEN_ARROW = REGISTRY.register("golden_arrow", GoldenArrowItem::new);
	/**
	 * The four bud stages, the budding block and the full crystal block each get a BlockItem.
	 * DWARF_CRYSTAL, just below, is a separate item class and not a block item.
	 */
	public static final DeferredItem<Item> DWARF_CRYSTAL_BUD_0 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_0);
	public static final DeferredItem<Item> DWARF_CRYSTAL_BUD_1 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_1);
	public static final DeferredItem<Item> DWARF_CRYSTAL_BUD_2 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_2);
	public static final DeferredItem<Item> DWARF_CRYSTAL_BUD_3 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_3);
	public static final DeferredItem<Item> BUDDING_DWARF_CRYSTAL = block(CreracesModBlocks.BUDDING_DWARF_CRYSTAL);
	public static final DeferredItem<Item> DWARF_CRYSTAL_BLOCK = block(CreracesModBlocks.DWARF_CRYSTAL_BLOCK);
	public static final DeferredItem<Item> DWARF_CRYSTAL = REGISTRY.register("dwarf_crystal", DwarfCrystalItem::new);
	public static final DeferredItem<Item> DRYAD_ROOT = block(CreracesModBlocks.DRYAD_ROOT);
	public static final DeferredItem<Item> DRYAD_PETRIFIED_WOOD = block(CreracesModBlocks.DRYAD_PETRIFIED_WOOD);
	public static final DeferredItem<Item> DRYAD_LANTERN = block(CreracesModBlocks.DRYAD_LANTERN);
	public static final DeferredItem<Item> DRYAD_EXPANSION_PANEL = block(CreracesModBlocks.DRYAD_EXPANSION_PANEL);
	public static final DeferredItem<Item> GOLDEN_DRYAD_APPLE = REGISTRY.register("golden_dryad_apple",
			GoldenDryadAppleItem::new);
	public static final DeferredItem<Item> FLOWER_STAFF = REGISTRY.register("flower_staff", FlowerStaffItem::new);
	public static final DeferredItem<Item> TOWEL = REGISTRY.register("towel", TowelItem::new);
	public static final DeferredItem<Item> RACE_MONOCLE = REGISTRY.register("race_monocle", RaceMonocleItem::new);
	public static final DeferredItem<Item> FAIRY_OAK_STAIRS = block(CreracesModBlocks.FAIRY_OAK_STAIRS);
	public static final DeferredItem<Item> FAIRY_SPRUCE_STAIRS = block(CreracesModBlocks.FAIRY_SPRUCE_STAIRS);
	public static final DeferredItem<Item> TECHNO_CROWN = REGISTRY.register("techno_crown", TechnoCrownItem::new);
	/**
	 * The six monolith blocks (plain, clear, fire, water, earth and air) are each registered
	 * separately. BLUEPRINT_MONOLITH further down is an ordinary item and not one of these block
	 * items.
	 */
	public static final DeferredItem<Item> MONOLITH = block(CreracesModBlocks.MONOLITH);
	public static final DeferredItem<Item> MONOLITH_CLEAR = block(CreracesModBlocks.MONOLITH_CLEAR);
	public static final DeferredItem<Item> MONOLITH_FIRE = block(CreracesModBlocks.MONOLITH_FIRE);
	public static final DeferredItem<Item> MONOLITH_WATER = block(CreracesModBlocks.MONOLITH_WATER);
	public static final DeferredItem<Item> MONOLITH_EARTH = block(CreracesModBlocks.MONOLITH_EARTH);
	public static final DeferredItem<Item> MONOLITH_AIR = block(CreracesModBlocks.MONOLITH_AIR);
	public static final DeferredItem<Item> DRYAD_TOTEM = block(CreracesModBlocks.DRYAD_TOTEM);
	public static final DeferredItem<Item> BLUEPRINT_MONOLITH = REGISTRY.register("blueprint_monolith",
			BlueprintMonolithItem::new);
	public static final DeferredItem<Item> THROWABLE_BARREL = REGISTRY.register("throwable_barrel",
			ThrowableBarrelItem::new);
	public static final DeferredItem<Item> MIRROR = REGISTRY.register("mirror", MirrorItem::new);
	public static final DeferredItem<Item> KITSUNE_SHRINE = block(CreracesModBlocks.KITSUNE_SHRINE);
	public static final DeferredItem<Item> RED_STRIPPED_OAK_LOG = block(CreracesModBlocks.RED_STRIPPED_OAK_LOG);
	public static final DeferredItem<Item> GENERATE_KITSUNE_PATH = block(CreracesModBlocks.GENERATE_KITSUNE_PATH);
	public static final DeferredItem<Item> WEATHERED_RED_STRIPPED_OAK_LOG = block(
			CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG);
	public static final DeferredItem<Item> TORI_BELL = block(CreracesModBlocks.TORI_BELL);
	public static final DeferredItem<Item> WEATHERED_TORI_BELL = block(CreracesModBlocks.WEATHERED_TORI_BELL);
	/**
	 * The id is the lowercase fsgd. Registry paths must be lowercase, so the field's capitals
	 * never reach the id.
	 */
	public static final DeferredItem<Item> FSGD = REGISTRY.register("fsgd", FsgdItem::new);
	public static final DeferredItem<Item> OCEANIC_STATUE = block(CreracesModBlocks.OCEANIC_STATUE);
	public static final DeferredItem<Item> GOBLIN_HAMMER = REGISTRY.register("goblin_hammer", GoblinHammerItem::new);
	public static final DeferredItem<Item> GOBLIN_AIRSHIP_CRATE = REGISTRY.register("goblin_airship_crate",
			GoblinAirshipCrateItem::new);
	public static final DeferredItem<Item> MANA_POTION = REGISTRY.register("mana_potion", ManaPotionItem::new);
	public static final DeferredItem<Item> HEALTH_POTION = REGISTRY.register("health_potion", HealthPotionItem::new);
	/**
	 * LANDMINE and LANDMINE_ACTIVE are distinct blocks, each with its own item, just like the jar
	 * and altar pairs above.
	 */
	public static final DeferredItem<Item> LANDMINE = block(CreracesModBlocks.LANDMINE);
	public static final DeferredItem<Item> LANDMINE_ACTIVE = block(CreracesModBlocks.LANDMINE_ACTIVE);
	public static final DeferredItem<Item> ENERGY_POTION = REGISTRY.register("energy_potion", EnergyPotionItem::new);
	public static final DeferredItem<Item> BABOMB_SPAWN_EGG = REGISTRY.register("babomb_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.BABOMB, -13408768, -4561658, new Item.Properties()));
	public static final DeferredItem<Item> GOBLIN_TURRET_CRATE = REGISTRY.register("goblin_turret_crate",
			GoblinTurretCrateItem::new);
	/**
	 * These six colored crystals are separate item classes. CRYSTAL_ROSE_ITEM, registered earlier
	 * under crystal_rose_item, follows a different id pattern from them.
	 */
	public static final DeferredItem<Item> CRYSTAL_RED = REGISTRY.register("crystal_red", CrystalRedItem::new);
	public static final DeferredItem<Item> CRYSTAL_ORANGE = REGISTRY.register("crystal_orange", CrystalOrangeItem::new);
	public static final DeferredItem<Item> CRYSTAL_YELLOW = REGISTRY.register("crystal_yellow", CrystalYellowItem::new);
	public static final DeferredItem<Item> CRYSTAL_GREEN = REGISTRY.register("crystal_green", CrystalGreenItem::new);
	public static final DeferredItem<Item> CRYSTAL_BLUE = REGISTRY.register("crystal_blue", CrystalBlueItem::new);
	public static final DeferredItem<Item> CRYSTAL_CYAN = REGISTRY.register("crystal_cyan", CrystalCyanItem::new);
	public static final DeferredItem<Item> ANGELIC_SCULPTURE = block(CreracesModBlocks.ANGELIC_SCULPTURE);
	public static final DeferredItem<Item> VOLCANIC_IDOL = block(CreracesModBlocks.VOLCANIC_IDOL);
	public static final DeferredItem<Item> VOLCANIC_ROCK = block(CreracesModBlocks.VOLCANIC_ROCK);
	public static final DeferredItem<Item> VOLCANIC_ROCK_HARDENED = block(CreracesModBlocks.VOLCANIC_ROCK_HARDENED);
	public static final DeferredItem<Item> UMBRELLA = REGISTRY.register("umbrella", UmbrellaItem::new);
	public static final DeferredItem<Item> RATKIN_SPAWN_EGG = REGISTRY.register("ratkin_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.RATKIN, -9094627, -8445406, new Item.Properties()));
	public static final DeferredItem<Item> RAT_SCEPTRE = REGISTRY.register("rat_sceptre", RatSceptreItem::new);
	public static final DeferredItem<Item> RAT_DEN_CENTER = block(CreracesModBlocks.RAT_DEN_CENTER);
	public static final DeferredItem<Item> RAT_HOLE = block(CreracesModBlocks.RAT_HOLE);
	public static final DeferredItem<Item> PENNY = REGISTRY.register("penny", PennyItem::new);
	public static final DeferredItem<Item> DIME = REGISTRY.register("dime", DimeItem::new);
	public static final DeferredItem<Item> DRYAD_LEAVES_FLOWERING = block(CreracesModBlocks.DRYAD_LEAVES_FLOWERING);
	public static final DeferredItem<Item> DRYAD_LEAVES_FRUIT = block(CreracesModBlocks.DRYAD_LEAVES_FRUIT);
	public static final DeferredItem<Item> PAPER_LANTERN = block(CreracesModBlocks.PAPER_LANTERN);
	/**
	 * PAPER_LANTER_ROPE takes its id from its block holder, so whatever path CreracesModBlocks
	 * gave that block is used unchanged. The field name has no effect on the id.
	 */
	public static final DeferredItem<Item> PAPER_LANTER_ROPE = block(CreracesModBlocks.PAPER_LANTER_ROPE);
	public static final DeferredItem<Item> KITSUNE_STATUE = block(CreracesModBlocks.KITSUNE_STATUE);
	public static final DeferredItem<Item> COOKED_MEAT_CLUB = REGISTRY.register("cooked_meat_club",
			CookedMeatClubItem::new);
	public static final DeferredItem<Item> MEAT_CLUB = REGISTRY.register("meat_club", MeatClubItem::new);
	public static final DeferredItem<Item> RAT_TOOTH = REGISTRY.register("rat_tooth", RatToothItem::new);
	public static final DeferredItem<Item> CLOUD = block(CreracesModBlocks.CLOUD);
	public static final DeferredItem<Item> MACHINE_UPGRADE_1 = REGISTRY.register("machine_upgrade_1",
			MachineUpgrade1Item::new);
	public static final DeferredItem<Item> BEAR_SCULPTURE = block(CreracesModBlocks.BEAR_SCULPTURE);
	public static final DeferredItem<Item> VILLAGE_HARASSER = block(CreracesModBlocks.VILLAGE_HARASSER);
	public static final DeferredItem<Item> OLD_BELL = REGISTRY.register("old_bell", OldBellItem::new);
	public static final DeferredItem<Item> SUMMONING_STAFF = REGISTRY.register("summoning_staff",
			SummoningStaffItem::new);
	/**
	 * The base powder and its green, purple and brown variants are four separate items.
	 * MORTAR_PESTLE, registered between them, is a block item, and the order of the fields does
	 * not relate them.
	 */
	public static final DeferredItem<Item> SUMMONING_POWDER = REGISTRY.register("summoning_powder",
			SummoningPowderItem::new);
	public static final DeferredItem<Item> MORTAR_PESTLE = block(CreracesModBlocks.MORTAR_PESTLE);
	public static final DeferredItem<Item> SUMMONING_POWDER_GREEN = REGISTRY.register("summoning_powder_green",
			SummoningPowderGreenItem::new);
	public static final DeferredItem<Item> SUMMONING_POWDER_PURPLE = REGISTRY.register("summoning_powder_purple",
			SummoningPowderPurpleItem::new);
	public static final DeferredItem<Item> SUMMONING_POWDER_BROWN = REGISTRY.register("summoning_powder_brown",
			SummoningPowderBrownItem::new);
	public static final DeferredItem<Item> COMMANDING_STAFF = REGISTRY.register("commanding_staff",
			CommandingStaffItem::new);
	public static final DeferredItem<Item> EQUIPMENT_MANAGER = REGISTRY.register("equipment_manager",
			EquipmentManagerItem::new);
	public static final DeferredItem<Item> ESSENCE_DEATH = REGISTRY.register("essence_death", EssenceDeathItem::new);
	public static final DeferredItem<Item> ESSENCE_LANTERN = REGISTRY.register("essence_lantern",
			EssenceLanternItem::new);
	/**
	 * ESSENCE_SUMMON is the item whose summon type the client handler exposes as a model property.
	 * ESSENCE, ESSENCE_DEATH and ESSENCE_LANTERN get no such property.
	 */
	public static final DeferredItem<Item> ESSENCE_SUMMON = REGISTRY.register("essence_summon", EssenceSummonItem::new);
	public static final DeferredItem<Item> RED_PANDA_PLUSH = block(CreracesModBlocks.RED_PANDA_PLUSH);
	public static final DeferredItem<Item> RATKIN_WORKSTATION = block(CreracesModBlocks.RATKIN_WORKSTATION);
	/**
	 * The gun, its magazine and its ammo are three unrelated registrations with their own classes.
	 * This file does not tie them together.
	 */
	public static final DeferredItem<Item> RATLING_GUN = REGISTRY.register("ratling_gun", RatlingGunItem::new);
	public static final DeferredItem<Item> RATLING_GUN_MAGAZINE = REGISTRY.register("ratling_gun_magazine",
			RatlingGunMagazineItem::new);
	public static final DeferredItem<Item> RATLING_GUN_AMMO = REGISTRY.register("ratling_gun_ammo",
			RatlingGunAmmoItem::new);
	/**
	 * These four staffs are the items that ItemsClientSideHandler gives a mode property. The
	 * property is linked to each staff by passing its holder, not by matching names, so renaming
	 * an id here does not break the link.
	 */
	public static final DeferredItem<Item> FIRE_STAFF = REGISTRY.register("fire_staff", FireStaffItem::new);
	public static final DeferredItem<Item> WATER_STAFF = REGISTRY.register("water_staff", WaterStaffItem::new);
	public static final DeferredItem<Item> EARTH_STAFF = REGISTRY.register("earth_staff", EarthStaffItem::new);
	public static final DeferredItem<Item> AIR_STAFF = REGISTRY.register("air_staff", AirStaffItem::new);
	public static final DeferredItem<Item> KITSUNE_MASK_HELMET = REGISTRY.register("kitsune_mask_helmet",
			KitsuneMaskItem.Helmet::new);
	public static final DeferredItem<Item> DEATH_RAY = REGISTRY.register("death_ray", DeathRayItem::new);
	public static final DeferredItem<Item> BLINDING_DART = REGISTRY.register("blinding_dart", BlindingDartItem::new);
	public static final DeferredItem<Item> SPECTRAL_SKYFALL = REGISTRY.register("spectral_skyfall",
			SpectralSkyfallItem::new);
	public static final DeferredItem<Item> HARPY_FEATHER = REGISTRY.register("harpy_feather", HarpyFeatherItem::new);
	public static final DeferredItem<Item> SLINGSHOT = REGISTRY.register("slingshot", SlingshotItem::new);
	public static final DeferredItem<Item> RATKIN_BULLET = REGISTRY.register("ratkin_bullet", RatkinBulletItem::new);
	public static final DeferredItem<Item> CRIMSON_SKYFALL = REGISTRY.register("crimson_skyfall", CrimsonSkyfallItem::new);
	public static final DeferredItem<Item> SHADOW_ARROW = REGISTRY.register("shadow_arrow", ShadowArrowItem::new);
	public static final DeferredItem<Item> WATER_GUN = REGISTRY.register("water_gun", WaterGunItem::new);
	public static final DeferredItem<Item> BUBBLE = REGISTRY.register("bubble", BubbleItem::new);
	/**
	 * STONE_BRICKS_GEN_1 to GEN_4 and STONE_BRICKS_0 to 9 are fourteen separate blocks, each with
	 * its own BlockItem. STONE_BRICKS_0 comes after 9 in field order, which has no effect on ids.
	 */
	public static final DeferredItem<Item> STONE_BRICKS_GEN_1 = block(CreracesModBlocks.STONE_BRICKS_GEN_1);
	public static final DeferredItem<Item> STONE_BRICKS_1 = block(CreracesModBlocks.STONE_BRICKS_1);
	public static final DeferredItem<Item> STONE_BRICKS_2 = block(CreracesModBlocks.STONE_BRICKS_2);
	public static final DeferredItem<Item> STONE_BRICKS_3 = block(CreracesModBlocks.STONE_BRICKS_3);
	public static final DeferredItem<Item> STONE_BRICKS_4 = block(CreracesModBlocks.STONE_BRICKS_4);
	public static final DeferredItem<Item> STONE_BRICKS_5 = block(CreracesModBlocks.STONE_BRICKS_5);
	public static final DeferredItem<Item> STONE_BRICKS_6 = block(CreracesModBlocks.STONE_BRICKS_6);
	public static final DeferredItem<Item> STONE_BRICKS_7 = block(CreracesModBlocks.STONE_BRICKS_7);
	public static final DeferredItem<Item> STONE_BRICKS_8 = block(CreracesModBlocks.STONE_BRICKS_8);
	public static final DeferredItem<Item> STONE_BRICKS_9 = block(CreracesModBlocks.STONE_BRICKS_9);
	public static final DeferredItem<Item> STONE_BRICKS_0 = block(CreracesModBlocks.STONE_BRICKS_0);
	public static final DeferredItem<Item> STONE_BRICKS_GEN_2 = block(CreracesModBlocks.STONE_BRICKS_GEN_2);
	public static final DeferredItem<Item> STONE_BRICKS_GEN_3 = block(CreracesModBlocks.STONE_BRICKS_GEN_3);
	public static final DeferredItem<Item> STONE_BRICKS_GEN_4 = block(CreracesModBlocks.STONE_BRICKS_GEN_4);
	/**
	 * Like KITSUNE_MASK_HELMET, this registers only the Helmet nested class of its armor type,
	 * with no other slots.
	 */
	public static final DeferredItem<Item> THE_MASK_HELMET = REGISTRY.register("the_mask_helmet", TheMaskItem.Helmet::new);
	public static final DeferredItem<Item> GNAWSTONE_SHARD = REGISTRY.register("gnawstone_shard", GnawstoneShardItem::new);
	public static final DeferredItem<Item> GNAWSTONE = block(CreracesModBlocks.GNAWSTONE);
	public static final DeferredItem<Item> GNAWSTONE_DUST = REGISTRY.register("gnawstone_dust", GnawstoneDustItem::new);
	public static final DeferredItem<Item> GUIDE_BOOK = REGISTRY.register("guide_book", GuideBookItem::new);
	public static final DeferredItem<Item> POISON_SPIKES = block(CreracesModBlocks.POISON_SPIKES);
	/**
	 * The four music discs are plain item registrations, and the music_disc_ prefix is part of
	 * each id.
	 */
	public static final DeferredItem<Item> MUSIC_DISC_PLEASANT_BOPS = REGISTRY.register("music_disc_pleasant_bops",
			MusicDiscPleasantBopsItem::new);
	public static final DeferredItem<Item> MUSIC_DISC_UNDERGROUND_CLUB = REGISTRY.register("music_disc_underground_club",
			MusicDiscUndergroundClubItem::new);
	public static final DeferredItem<Item> MUSIC_DISC_LOFIWARCRIMES = REGISTRY.register("music_disc_lofiwarcrimes",
			MusicDiscLofiwarcrimesItem::new);
	public static final DeferredItem<Item> MUSIC_DISC_VERMINWAVE = REGISTRY.register("music_disc_verminwave",
			MusicDiscVerminwaveItem::new);

	/**
	 * This runs on the mod bus after registration has finished, so the get() calls below return
	 * items that are already registered. Each call tells NeoForge that stacks of one item expose
	 * Capabilities.ItemHandler.ITEM. The factory receives the queried stack and a context
	 * argument; this capability's context type is Void, so the lambdas ignore it.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The factory runs on every lookup and builds a new wrapper around the stack it is given,
        // so nothing stored on the wrapper object itself carries over between lookups. Only stacks
        // whose item is RECIPE_BOOK.get() get this wrapper from this registration.
        event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new RecipeBookInventoryCapability(stack), RECIPE_BOOK.get());
        // This follows the same pattern for ITEM_STORAGE. Each registration names exactly one
        // item, so any further inventory item needs its own line here.
        event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new ItemStorageInventoryCapability(stack), ITEM_STORAGE.get());
        // GOLEM_TABLET follows the same pattern. The three registrations are independent of each
        // other, and their order among themselves does not matter.
        event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new GolemTabletInventoryCapability(stack), GOLEM_TABLET.get());
	}

	/**
	 * This is the shorthand for block items with default properties. The field initializers above
	 * can call it even though it appears later in the file, because static methods are available
	 * as soon as the class loads. Only REGISTRY has to be initialized first.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// Each call creates a new Properties object, so no two block items share one Properties
		// instance.
		return block(block, new Item.Properties());
	}

	/**
	 * The id is read at once from the holder, but block.get() stays inside the supplier, so the
	 * Block is resolved only when the BlockItem is built during item registration. For example, a
	 * holder with id creraces:spikes would produce an entry named spikes in this register, and so
	 * an item with id creraces:spikes.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// getPath drops the holder's namespace and REGISTRY adds its own. A block holder from
		// another namespace would therefore still yield a creraces item with the same path.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * This is the default-properties shorthand for the two-block-tall variant, and it follows the
	 * same id rule as block().
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block) {
		return doubleBlock(block, new Item.Properties());
	}

	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// This is identical to the block() overload except for the item class. The properties
		// object captured here is the one passed in, created when the field initializer ran.
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), properties));
	}

	/**
	 * This is a separate nested subscriber limited to Dist.CLIENT, so on a dedicated server it is
	 * never registered and the client-only ItemProperties class is never reached from here. It
	 * still listens on the mod bus, where FMLClientSetupEvent is posted.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * This runs once during client setup. Mod setup events are dispatched to mods in parallel,
		 * which is why the registrations below are handed to enqueueWork instead of running
		 * directly.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// enqueueWork runs the lambda on the main thread after the parallel phase, so the
			// writes into vanilla's ItemProperties map do not race with other mods. The holders'
			// get() calls inside succeed because item registration is complete before client
			// setup.
			event.enqueueWork(() -> {
				// This registers a model property that item model override predicates compare
				// against their thresholds whenever the stack is rendered. The id must match the
				// predicate name in the item's model for the property to have any effect. Only the
				// stack is passed to the procedure, unlike the staff properties below.
				ItemProperties.register(ESSENCE_SUMMON.get(), ResourceLocation.parse("creraces:essence_summon_type"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					// The procedure's result is converted to float because property functions
					// return float, so a returned value of 2 reaches the model as 2.0.
					return (float) EssenceSummonReturnTypeProcedure.execute(itemStackToRender);
				});
				// Unlike the essence property, the staff modes are read from the entity argument,
				// the living entity holding or rendering the stack. Vanilla passes null when there
				// is none, for example for a dropped item or one in an item frame, and that null
				// is handed to the procedure unchanged.
				ItemProperties.register(FIRE_STAFF.get(), ResourceLocation.parse("creraces:fire_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) FireStaffReturnModeProcedure.execute(entity);
				});
				// Each staff has its own property id and its own procedure, so the four modes are
				// independent. ItemProperties stores properties per item, so even a shared id
				// would not couple two items.
				ItemProperties.register(WATER_STAFF.get(), ResourceLocation.parse("creraces:water_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) WaterStaffReturnModeProcedure.execute(entity);
				});
				// This is the same per-entity mode lookup for the earth staff, registered in the
				// same queued lambda as the other three.
				ItemProperties.register(EARTH_STAFF.get(), ResourceLocation.parse("creraces:earth_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) EarthStaffReturnModeProcedure.execute(entity);
				});
				// This is the last of the four staff properties. Any further item that needs a
				// model property should be added inside this same queued lambda, so that it also
				// runs on the main thread after registration.
				ItemProperties.register(AIR_STAFF.get(), ResourceLocation.parse("creraces:air_staff_mode"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) AirStaffReturnModeProcedure.execute(entity);
				});
			});
		}
	}
}
