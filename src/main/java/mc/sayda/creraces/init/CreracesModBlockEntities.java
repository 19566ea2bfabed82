/*
 * Creates one block entity type for each of twenty custom blocks and gives every one of them a
 * side-aware item-handler capability. The static fields queue their types on a single deferred
 * register, and each type is bound to the block held by the matching CreracesModBlocks entry.
 * Later, registerCapabilities resolves those same holders and wraps each block entity's own
 * inventory so pipes, hoppers and other mods can reach it. Since the fields call register while
 * the class initialises, REGISTRY must stay declared above them.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.block.entity.AndroidWorkstationBlockEntity;
import mc.sayda.creraces.block.entity.DryadLogCoreBlockEntity;
import mc.sayda.creraces.block.entity.DryadRootBlockEntity;
import mc.sayda.creraces.block.entity.ItemShopBlockEntity;
import mc.sayda.creraces.block.entity.KitsuneShrineBlockEntity;
import mc.sayda.creraces.block.entity.MonolithAirBlockEntity;
import mc.sayda.creraces.block.entity.MonolithEarthBlockEntity;
import mc.sayda.creraces.block.entity.MonolithFireBlockEntity;
import mc.sayda.creraces.block.entity.MonolithWaterBlockEntity;
import mc.sayda.creraces.block.entity.MortarPestleBlockEntity;
import mc.sayda.creraces.block.entity.RatDenCenterBlockEntity;
import mc.sayda.creraces.block.entity.RatHoleBlockEntity;
import mc.sayda.creraces.block.entity.RunicAltarBlockEntity;
import mc.sayda.creraces.block.entity.RunicControlPanelBlockEntity;
import mc.sayda.creraces.block.entity.RunicPillarBlockEntity;
import mc.sayda.creraces.block.entity.RunicSteppingStoneBlockEntity;
import mc.sayda.creraces.block.entity.ToriBellBlockEntity;
import mc.sayda.creraces.block.entity.ToxicSurpriseBlockEntity;
import mc.sayda.creraces.block.entity.VillageHarasserBlockEntity;
import mc.sayda.creraces.block.entity.VolcanicRockBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribes to the mod event bus, which is where RegisterCapabilitiesEvent is posted. The static
 * registerCapabilities method is found here without any manual listener wiring.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModBlockEntities {
	/**
	 * Every holder below is queued on this register under the "creraces" namespace. The register
	 * itself is filled from the block-entity-type registry, so "runic_pillar" becomes the id
	 * creraces:runic_pillar. It must be declared first: static fields initialise from top to
	 * bottom, and a holder created above it would call register while REGISTRY was still null.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister
			.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "creraces");
	/**
	 * Each holder is only a lazy reference until registration runs, and calling get() before then
	 * fails. This one pairs the RUNIC_ALTAR_ACTIVE block with RunicAltarBlockEntity::new, which
	 * the game calls to create the entity whenever that block is placed or loaded.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RunicAltarBlockEntity>> RUNIC_ALTAR_ACTIVE = register(
			"runic_altar_active", CreracesModBlocks.RUNIC_ALTAR_ACTIVE, RunicAltarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RunicPillarBlockEntity>> RUNIC_PILLAR = register(
			"runic_pillar", CreracesModBlocks.RUNIC_PILLAR, RunicPillarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ItemShopBlockEntity>> ITEM_SHOP = register(
			"item_shop", CreracesModBlocks.ITEM_SHOP, ItemShopBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AndroidWorkstationBlockEntity>> ANDROID_WORKSTATION = register(
			"android_workstation", CreracesModBlocks.ANDROID_WORKSTATION, AndroidWorkstationBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RunicSteppingStoneBlockEntity>> RUNIC_STEPPING_STONE = register(
			"runic_stepping_stone", CreracesModBlocks.RUNIC_STEPPING_STONE, RunicSteppingStoneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RunicControlPanelBlockEntity>> RUNIC_CONTROL_PANEL = register(
			"runic_control_panel", CreracesModBlocks.RUNIC_CONTROL_PANEL, RunicControlPanelBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ToxicSurpriseBlockEntity>> TOXIC_SURPRISE = register(
			"toxic_surprise", CreracesModBlocks.TOXIC_SURPRISE, ToxicSurpriseBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DryadLogCoreBlockEntity>> DRYAD_LOG_CORE = register(
			"dryad_log_core", CreracesModBlocks.DRYAD_LOG_CORE, DryadLogCoreBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DryadRootBlockEntity>> DRYAD_ROOT = register(
			"dryad_root", CreracesModBlocks.DRYAD_ROOT, DryadRootBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MonolithFireBlockEntity>> MONOLITH_FIRE = register(
			"monolith_fire", CreracesModBlocks.MONOLITH_FIRE, MonolithFireBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MonolithWaterBlockEntity>> MONOLITH_WATER = register(
			"monolith_water", CreracesModBlocks.MONOLITH_WATER, MonolithWaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MonolithEarthBlockEntity>> MONOLITH_EARTH = register(
			"monolith_earth", CreracesModBlocks.MONOLITH_EARTH, MonolithEarthBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MonolithAirBlockEntity>> MONOLITH_AIR = register(
			"monolith_air", CreracesModBlocks.MONOLITH_AIR, MonolithAirBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KitsuneShrineBlockEntity>> KITSUNE_SHRINE = register(
			"kitsune_shrine", CreracesModBlocks.KITSUNE_SHRINE, KitsuneShrineBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ToriBellBlockEntity>> TORI_BELL = register(
			"tori_bell", CreracesModBlocks.TORI_BELL, ToriBellBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VolcanicRockBlockEntity>> VOLCANIC_ROCK = register(
			"volcanic_rock", CreracesModBlocks.VOLCANIC_ROCK, VolcanicRockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RatDenCenterBlockEntity>> RAT_DEN_CENTER = register(
			"rat_den_center", CreracesModBlocks.RAT_DEN_CENTER, RatDenCenterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RatHoleBlockEntity>> RAT_HOLE = register(
			"rat_hole", CreracesModBlocks.RAT_HOLE, RatHoleBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VillageHarasserBlockEntity>> VILLAGE_HARASSER = register(
			"village_harasser", CreracesModBlocks.VILLAGE_HARASSER, VillageHarasserBlockEntity::new);
	/**
	 * Adding a new entry takes two steps: a holder here and a matching capability line in
	 * registerCapabilities. Without the second step the block entity exists but exposes no item
	 * handler.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MortarPestleBlockEntity>> MORTAR_PESTLE = register(
			"mortar_pestle", CreracesModBlocks.MORTAR_PESTLE, MortarPestleBlockEntity::new);

	/**
	 * Keeps each holder declaration to a single line. The type is built only inside the supplier,
	 * so block.get() is called during registration and not during class initialisation, when the
	 * block would not yet be resolved. Each type is valid for exactly one block, so that block is
	 * the only one that can host it. Passing null to build means no data-fixer type is attached to
	 * the entity.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(
			String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname,
				() -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Every one of the twenty types gets the same provider. The cast to WorldlyContainer is a
	 * precondition: each listed block entity class must implement that interface, or any lookup on
	 * it throws ClassCastException.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The provider runs on each capability query and builds a fresh SidedInvWrapper for the
		// face asked about. Through the container's face rules, the wrapper decides which slots
		// that face sees and whether items may be inserted or extracted there. Holders are read
		// with get() here because registries are already filled when this event fires.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_ALTAR_ACTIVE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_PILLAR.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ITEM_SHOP.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ANDROID_WORKSTATION.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_STEPPING_STONE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RUNIC_CONTROL_PANEL.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TOXIC_SURPRISE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRYAD_LOG_CORE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRYAD_ROOT.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_FIRE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_WATER.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_EARTH.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MONOLITH_AIR.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, KITSUNE_SHRINE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TORI_BELL.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VOLCANIC_ROCK.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RAT_DEN_CENTER.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, RAT_HOLE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, VILLAGE_HARASSER.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
		// Ends the list, which must mirror the holder fields above one for one. Any type left out
		// here has no item-handler capability.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MORTAR_PESTLE.get(),
				(blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, side));
	}
}
