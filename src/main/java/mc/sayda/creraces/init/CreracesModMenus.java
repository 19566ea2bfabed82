/*
 * Declares menu types under the creraces namespace in one deferred register. It also gives a
 * helper that opens any of them for a server player at a block position, and an accessor interface
 * through which menus keep and exchange small named state values. Each holder's supplier wraps a
 * menu constructor in a NeoForge menu type, whose client copy is built from a buffer the server
 * sends. openMenu gives the server menu and the client menu a buffer that starts with the same
 * block position. MenuAccessor stores values under a combined type-and-name key and forwards each
 * change across the network to the other side.
 */
package mc.sayda.creraces.init;

import java.util.Map;

import io.netty.buffer.Unpooled;

import mc.sayda.creraces.network.MenuStateUpdateMessage;
import mc.sayda.creraces.world.inventory.AncientKeyShopGUIMenu;
import mc.sayda.creraces.world.inventory.AncientShardShopGUIMenu;
import mc.sayda.creraces.world.inventory.BattleAxeShopGUIMenu;
import mc.sayda.creraces.world.inventory.BrokenBladeShopGUIMenu;
import mc.sayda.creraces.world.inventory.ConvertShopGUIMenu;
import mc.sayda.creraces.world.inventory.CrystalRoseShopGUIMenu;
import mc.sayda.creraces.world.inventory.CursedTomeShopGUIMenu;
import mc.sayda.creraces.world.inventory.DayFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DayFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;
import mc.sayda.creraces.world.inventory.DwarfBlueprintGUIMenu;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;
import mc.sayda.creraces.world.inventory.HellfireOrbShopGUIMenu;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;
import mc.sayda.creraces.world.inventory.ItemStorageGUIMenu;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import mc.sayda.creraces.world.inventory.MirrorGUIMenu;
import mc.sayda.creraces.world.inventory.MortarPestleGUIMenu;
import mc.sayda.creraces.world.inventory.MysteriousDeviceShopGUIMenu;
import mc.sayda.creraces.world.inventory.NightFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.NightFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.PlasmaWandShopGUIMenu;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;
import mc.sayda.creraces.world.inventory.RaceAirDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceAuraiGUIMenu;
import mc.sayda.creraces.world.inventory.RaceAutumnFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDryadGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDwarfGUIMenu;
import mc.sayda.creraces.world.inventory.RaceEarthDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElementalistGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElfGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElvesGUIMenu;
import mc.sayda.creraces.world.inventory.RaceFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceFireDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGiantGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGoblinGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGolemGUIMenu;
import mc.sayda.creraces.world.inventory.RaceHarpyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceHumanGUIMenu;
import mc.sayda.creraces.world.inventory.RaceIxiesGUIMenu;
import mc.sayda.creraces.world.inventory.RaceKitsuneGUIMenu;
import mc.sayda.creraces.world.inventory.RaceLycanGUIMenu;
import mc.sayda.creraces.world.inventory.RaceMermaidGUIMenu;
import mc.sayda.creraces.world.inventory.RaceNaiadGUIMenu;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;
import mc.sayda.creraces.world.inventory.RaceOrcGUIMenu;
import mc.sayda.creraces.world.inventory.RaceOreadGUIMenu;
import mc.sayda.creraces.world.inventory.RacePixieGUIMenu;
import mc.sayda.creraces.world.inventory.RaceRatkinGUIMenu;
import mc.sayda.creraces.world.inventory.RaceSlimeGUIMenu;
import mc.sayda.creraces.world.inventory.RaceSpringFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceSummerFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceTrollGUIMenu;
import mc.sayda.creraces.world.inventory.RaceUndeadGUIMenu;
import mc.sayda.creraces.world.inventory.RaceVeloxGUIMenu;
import mc.sayda.creraces.world.inventory.RaceWaterDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceWinterFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;
import mc.sayda.creraces.world.inventory.RecipeBookGUIMenu;
import mc.sayda.creraces.world.inventory.ReconvertShopGUIMenu;
import mc.sayda.creraces.world.inventory.RohansCandleShopGUIMenu;
import mc.sayda.creraces.world.inventory.RunicAltarGUIMenu;
import mc.sayda.creraces.world.inventory.RunicAltarGuideMenu;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;
import mc.sayda.creraces.world.inventory.RunicPillarGUIMenu;
import mc.sayda.creraces.world.inventory.RunicRitualGuideMenu;
import mc.sayda.creraces.world.inventory.ScorpionChainShopGUIMenu;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;
import mc.sayda.creraces.world.inventory.TestingMenuMenu;
import mc.sayda.creraces.world.inventory.UndeadSummonGUIMenu;
import mc.sayda.creraces.world.inventory.VillageHarasserGUIMenu;
import mc.sayda.creraces.world.inventory.VoidTearShopGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static members: the register and one holder per menu type, all set when the class
 * loads, plus the opener and the nested accessor contract.
 */
public class CreracesModMenus {
	/**
	 * Collects the suppliers below. None of them runs until this register is attached to the mod
	 * event bus and the menu registry event fires, so calling get() on any holder before that
	 * fails. The second argument is the namespace, which gives full ids such as
	 * creraces:human_selector_gui.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "creraces");
	/**
	 * Every entry follows this pattern. register returns a holder at once, while the lambda that
	 * builds the MenuType is kept and only called during registration. The constructor reference
	 * must match IContainerFactory: window id, player inventory and RegistryFriendlyByteBuf. On
	 * the client that buffer holds what the server wrote when opening, which for openMenu is the
	 * block position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<HumanSelectorGUIMenu>> HUMAN_SELECTOR_GUI = REGISTRY.register("human_selector_gui",
			() -> IMenuTypeExtension.create(HumanSelectorGUIMenu::new));
	/**
	 * The holder's second type argument must name the same class that the constructor reference
	 * creates, or the supplier does not type-check. Copying an entry and changing only one of the
	 * two breaks the build.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RunicPillarGUIMenu>> RUNIC_PILLAR_GUI = REGISTRY.register("runic_pillar_gui",
			() -> IMenuTypeExtension.create(RunicPillarGUIMenu::new));
	/**
	 * Names must be unique within this register. Reusing a string such as recipe_book_gui makes
	 * the register call throw while the class initialises, so none of the menus become available.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RecipeBookGUIMenu>> RECIPE_BOOK_GUI = REGISTRY.register("recipe_book_gui",
			() -> IMenuTypeExtension.create(RecipeBookGUIMenu::new));
	/**
	 * Each name becomes the path of a resource location, so it is kept to lowercase letters,
	 * digits and underscores. An uppercase letter or a space would be rejected when the id is
	 * built.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ItemStorageGUIMenu>> ITEM_STORAGE_GUI = REGISTRY.register("item_storage_gui",
			() -> IMenuTypeExtension.create(ItemStorageGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RunicAltarGuideMenu>> RUNIC_ALTAR_GUIDE = REGISTRY.register("runic_altar_guide",
			() -> IMenuTypeExtension.create(RunicAltarGuideMenu::new));
	/**
	 * Each entry yields its own MenuType instance, even when two classes look alike. Code that
	 * compares a menu's getType() against a holder must use the holder that registered that menu's
	 * class.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ItemShopGUIMenu>> ITEM_SHOP_GUI = REGISTRY.register("item_shop_gui",
			() -> IMenuTypeExtension.create(ItemShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<VoidTearShopGUIMenu>> VOID_TEAR_SHOP_GUI = REGISTRY.register("void_tear_shop_gui",
			() -> IMenuTypeExtension.create(VoidTearShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CrystalRoseShopGUIMenu>> CRYSTAL_ROSE_SHOP_GUI = REGISTRY.register("crystal_rose_shop_gui",
			() -> IMenuTypeExtension.create(CrystalRoseShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PlasmaWandShopGUIMenu>> PLASMA_WAND_SHOP_GUI = REGISTRY.register("plasma_wand_shop_gui",
			() -> IMenuTypeExtension.create(PlasmaWandShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AncientShardShopGUIMenu>> ANCIENT_SHARD_SHOP_GUI = REGISTRY.register("ancient_shard_shop_gui",
			() -> IMenuTypeExtension.create(AncientShardShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CursedTomeShopGUIMenu>> CURSED_TOME_SHOP_GUI = REGISTRY.register("cursed_tome_shop_gui",
			() -> IMenuTypeExtension.create(CursedTomeShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<HellfireOrbShopGUIMenu>> HELLFIRE_ORB_SHOP_GUI = REGISTRY.register("hellfire_orb_shop_gui",
			() -> IMenuTypeExtension.create(HellfireOrbShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RohansCandleShopGUIMenu>> ROHANS_CANDLE_SHOP_GUI = REGISTRY.register("rohans_candle_shop_gui",
			() -> IMenuTypeExtension.create(RohansCandleShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DevilTearShopGUIMenu>> DEVIL_TEAR_SHOP_GUI = REGISTRY.register("devil_tear_shop_gui",
			() -> IMenuTypeExtension.create(DevilTearShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ScorpionChainShopGUIMenu>> SCORPION_CHAIN_SHOP_GUI = REGISTRY.register("scorpion_chain_shop_gui",
			() -> IMenuTypeExtension.create(ScorpionChainShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MagmaRodShopGUIMenu>> MAGMA_ROD_SHOP_GUI = REGISTRY.register("magma_rod_shop_gui",
			() -> IMenuTypeExtension.create(MagmaRodShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BrokenBladeShopGUIMenu>> BROKEN_BLADE_SHOP_GUI = REGISTRY.register("broken_blade_shop_gui",
			() -> IMenuTypeExtension.create(BrokenBladeShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BattleAxeShopGUIMenu>> BATTLE_AXE_SHOP_GUI = REGISTRY.register("battle_axe_shop_gui",
			() -> IMenuTypeExtension.create(BattleAxeShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MysteriousDeviceShopGUIMenu>> MYSTERIOUS_DEVICE_SHOP_GUI = REGISTRY.register("mysterious_device_shop_gui",
			() -> IMenuTypeExtension.create(MysteriousDeviceShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AncientKeyShopGUIMenu>> ANCIENT_KEY_SHOP_GUI = REGISTRY.register("ancient_key_shop_gui",
			() -> IMenuTypeExtension.create(AncientKeyShopGUIMenu::new));
	/**
	 * The day and night selector and info entries are four independent registrations with four
	 * distinct classes, so no day menu shares a type with a night one.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DayFairySelectorGUIMenu>> DAY_FAIRY_SELECTOR_GUI = REGISTRY.register("day_fairy_selector_gui",
			() -> IMenuTypeExtension.create(DayFairySelectorGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NightFairySelectorGUIMenu>> NIGHT_FAIRY_SELECTOR_GUI = REGISTRY.register("night_fairy_selector_gui",
			() -> IMenuTypeExtension.create(NightFairySelectorGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DayFairyInfoGUIMenu>> DAY_FAIRY_INFO_GUI = REGISTRY.register("day_fairy_info_gui",
			() -> IMenuTypeExtension.create(DayFairyInfoGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NightFairyInfoGUIMenu>> NIGHT_FAIRY_INFO_GUI = REGISTRY.register("night_fairy_info_gui",
			() -> IMenuTypeExtension.create(NightFairyInfoGUIMenu::new));
	/**
	 * Registered unconditionally like the entries around it, so this type exists whenever this
	 * register runs.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DebugMenuMenu>> DEBUG_MENU = REGISTRY.register("debug_menu",
			() -> IMenuTypeExtension.create(DebugMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ConvertShopGUIMenu>> CONVERT_SHOP_GUI = REGISTRY.register("convert_shop_gui",
			() -> IMenuTypeExtension.create(ConvertShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ServerConfigMenuMenu>> SERVER_CONFIG_MENU = REGISTRY.register("server_config_menu",
			() -> IMenuTypeExtension.create(ServerConfigMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GolemGUIMenu>> GOLEM_GUI = REGISTRY.register("golem_gui",
			() -> IMenuTypeExtension.create(GolemGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ReconvertShopGUIMenu>> RECONVERT_SHOP_GUI = REGISTRY.register("reconvert_shop_gui",
			() -> IMenuTypeExtension.create(ReconvertShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DwarfBlueprintGUIMenu>> DWARF_BLUEPRINT_GUI = REGISTRY.register("dwarf_blueprint_gui",
			() -> IMenuTypeExtension.create(DwarfBlueprintGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MirrorGUIMenu>> MIRROR_GUI = REGISTRY.register("mirror_gui",
			() -> IMenuTypeExtension.create(MirrorGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TestingMenuMenu>> TESTING_MENU = REGISTRY.register("testing_menu",
			() -> IMenuTypeExtension.create(TestingMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuGUIMenu>> MENU_GUI = REGISTRY.register("menu_gui",
			() -> IMenuTypeExtension.create(MenuGUIMenu::new));
	/**
	 * The digit is part of the id, as in race_1_gui, race_2_gui and race_3_gui. Server and client
	 * both build their menu types from these names, so a rename has to reach both sides for the
	 * menu to open.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<Race1GUIMenu>> RACE_1_GUI = REGISTRY.register("race_1_gui",
			() -> IMenuTypeExtension.create(Race1GUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RatDenMenuMenu>> RAT_DEN_MENU = REGISTRY.register("rat_den_menu",
			() -> IMenuTypeExtension.create(RatDenMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Race2GUIMenu>> RACE_2_GUI = REGISTRY.register("race_2_gui",
			() -> IMenuTypeExtension.create(Race2GUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<Race3GUIMenu>> RACE_3_GUI = REGISTRY.register("race_3_gui",
			() -> IMenuTypeExtension.create(Race3GUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceNymphGUIMenu>> RACE_NYMPH_GUI = REGISTRY.register("race_nymph_gui",
			() -> IMenuTypeExtension.create(RaceNymphGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceUndeadGUIMenu>> RACE_UNDEAD_GUI = REGISTRY.register("race_undead_gui",
			() -> IMenuTypeExtension.create(RaceUndeadGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceDwarfGUIMenu>> RACE_DWARF_GUI = REGISTRY.register("race_dwarf_gui",
			() -> IMenuTypeExtension.create(RaceDwarfGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceHarpyGUIMenu>> RACE_HARPY_GUI = REGISTRY.register("race_harpy_gui",
			() -> IMenuTypeExtension.create(RaceHarpyGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceFairyGUIMenu>> RACE_FAIRY_GUI = REGISTRY.register("race_fairy_gui",
			() -> IMenuTypeExtension.create(RaceFairyGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceMermaidGUIMenu>> RACE_MERMAID_GUI = REGISTRY.register("race_mermaid_gui",
			() -> IMenuTypeExtension.create(RaceMermaidGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceElementalistGUIMenu>> RACE_ELEMENTALIST_GUI = REGISTRY.register("race_elementalist_gui",
			() -> IMenuTypeExtension.create(RaceElementalistGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceGolemGUIMenu>> RACE_GOLEM_GUI = REGISTRY.register("race_golem_gui",
			() -> IMenuTypeExtension.create(RaceGolemGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceOreadGUIMenu>> RACE_OREAD_GUI = REGISTRY.register("race_oread_gui",
			() -> IMenuTypeExtension.create(RaceOreadGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceNaiadGUIMenu>> RACE_NAIAD_GUI = REGISTRY.register("race_naiad_gui",
			() -> IMenuTypeExtension.create(RaceNaiadGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceDryadGUIMenu>> RACE_DRYAD_GUI = REGISTRY.register("race_dryad_gui",
			() -> IMenuTypeExtension.create(RaceDryadGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceAuraiGUIMenu>> RACE_AURAI_GUI = REGISTRY.register("race_aurai_gui",
			() -> IMenuTypeExtension.create(RaceAuraiGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceGiantGUIMenu>> RACE_GIANT_GUI = REGISTRY.register("race_giant_gui",
			() -> IMenuTypeExtension.create(RaceGiantGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceElfGUIMenu>> RACE_ELF_GUI = REGISTRY.register("race_elf_gui",
			() -> IMenuTypeExtension.create(RaceElfGUIMenu::new));
	/**
	 * RACE_ELF_GUI and RACE_ELVES_GUI differ in both id and class. A menu opened with one never
	 * matches the other's type.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RaceElvesGUIMenu>> RACE_ELVES_GUI = REGISTRY.register("race_elves_gui",
			() -> IMenuTypeExtension.create(RaceElvesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceVeloxGUIMenu>> RACE_VELOX_GUI = REGISTRY.register("race_velox_gui",
			() -> IMenuTypeExtension.create(RaceVeloxGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceIxiesGUIMenu>> RACE_IXIES_GUI = REGISTRY.register("race_ixies_gui",
			() -> IMenuTypeExtension.create(RaceIxiesGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RacePixieGUIMenu>> RACE_PIXIE_GUI = REGISTRY.register("race_pixie_gui",
			() -> IMenuTypeExtension.create(RacePixieGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceTrollGUIMenu>> RACE_TROLL_GUI = REGISTRY.register("race_troll_gui",
			() -> IMenuTypeExtension.create(RaceTrollGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceOrcGUIMenu>> RACE_ORC_GUI = REGISTRY.register("race_orc_gui",
			() -> IMenuTypeExtension.create(RaceOrcGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceKitsuneGUIMenu>> RACE_KITSUNE_GUI = REGISTRY.register("race_kitsune_gui",
			() -> IMenuTypeExtension.create(RaceKitsuneGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceHumanGUIMenu>> RACE_HUMAN_GUI = REGISTRY.register("race_human_gui",
			() -> IMenuTypeExtension.create(RaceHumanGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceRatkinGUIMenu>> RACE_RATKIN_GUI = REGISTRY.register("race_ratkin_gui",
			() -> IMenuTypeExtension.create(RaceRatkinGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceGoblinGUIMenu>> RACE_GOBLIN_GUI = REGISTRY.register("race_goblin_gui",
			() -> IMenuTypeExtension.create(RaceGoblinGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceSlimeGUIMenu>> RACE_SLIME_GUI = REGISTRY.register("race_slime_gui",
			() -> IMenuTypeExtension.create(RaceSlimeGUIMenu::new));
	/**
	 * Race and non-race menus are interleaved, and the order of entries has no effect on lookups,
	 * because each type is reached through its own holder or id.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<VillageHarasserGUIMenu>> VILLAGE_HARASSER_GUI = REGISTRY.register("village_harasser_gui",
			() -> IMenuTypeExtension.create(VillageHarasserGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceSpringFairyGUIMenu>> RACE_SPRING_FAIRY_GUI = REGISTRY.register("race_spring_fairy_gui",
			() -> IMenuTypeExtension.create(RaceSpringFairyGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceSummerFairyGUIMenu>> RACE_SUMMER_FAIRY_GUI = REGISTRY.register("race_summer_fairy_gui",
			() -> IMenuTypeExtension.create(RaceSummerFairyGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceAutumnFairyGUIMenu>> RACE_AUTUMN_FAIRY_GUI = REGISTRY.register("race_autumn_fairy_gui",
			() -> IMenuTypeExtension.create(RaceAutumnFairyGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceWinterFairyGUIMenu>> RACE_WINTER_FAIRY_GUI = REGISTRY.register("race_winter_fairy_gui",
			() -> IMenuTypeExtension.create(RaceWinterFairyGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MortarPestleGUIMenu>> MORTAR_PESTLE_GUI = REGISTRY.register("mortar_pestle_gui",
			() -> IMenuTypeExtension.create(MortarPestleGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<UndeadSummonGUIMenu>> UNDEAD_SUMMON_GUI = REGISTRY.register("undead_summon_gui",
			() -> IMenuTypeExtension.create(UndeadSummonGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RunicAltarGUIMenu>> RUNIC_ALTAR_GUI = REGISTRY.register("runic_altar_gui",
			() -> IMenuTypeExtension.create(RunicAltarGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RunicControlPanelGUIMenu>> RUNIC_CONTROL_PANEL_GUI = REGISTRY.register("runic_control_panel_gui",
			() -> IMenuTypeExtension.create(RunicControlPanelGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RunicRitualGuideMenu>> RUNIC_RITUAL_GUIDE = REGISTRY.register("runic_ritual_guide",
			() -> IMenuTypeExtension.create(RunicRitualGuideMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceLycanGUIMenu>> RACE_LYCAN_GUI = REGISTRY.register("race_lycan_gui",
			() -> IMenuTypeExtension.create(RaceLycanGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceFireDragonbornGUIMenu>> RACE_FIRE_DRAGONBORN_GUI = REGISTRY.register("race_fire_dragonborn_gui",
			() -> IMenuTypeExtension.create(RaceFireDragonbornGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceDragonbornGUIMenu>> RACE_DRAGONBORN_GUI = REGISTRY.register("race_dragonborn_gui",
			() -> IMenuTypeExtension.create(RaceDragonbornGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceWaterDragonbornGUIMenu>> RACE_WATER_DRAGONBORN_GUI = REGISTRY.register("race_water_dragonborn_gui",
			() -> IMenuTypeExtension.create(RaceWaterDragonbornGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RaceEarthDragonbornGUIMenu>> RACE_EARTH_DRAGONBORN_GUI = REGISTRY.register("race_earth_dragonborn_gui",
			() -> IMenuTypeExtension.create(RaceEarthDragonbornGUIMenu::new));
	/**
	 * New menu types are added by appending another holder with a unique name and a constructor
	 * matching IContainerFactory, following the same pattern.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RaceAirDragonbornGUIMenu>> RACE_AIR_DRAGONBORN_GUI = REGISTRY.register("race_air_dragonborn_gui",
			() -> IMenuTypeExtension.create(RaceAirDragonbornGUIMenu::new));

	// Opens a menu for a server player at x, y, z (the block position the menu reads from its extra data)
	public static void openMenu(Player entity, int x, int y, int z, IContainerFactory<?> menuFactory) {
		// Only a ServerPlayer gets a menu. For a client-side player, or any other Player subtype,
		// the call returns without doing anything.
		if (entity instanceof ServerPlayer player) {
			// The position is built once and shared by the provider and the open call, so server
			// and client menus see the same coordinates. No range check is made on x, y or z.
			BlockPos pos = new BlockPos(x, y, z);
			// openMenu(provider, pos) is the NeoForge overload that writes pos into the extra-data
			// buffer sent to the client. The client-side factory registered above then reads it.
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// An empty literal rather than null, because the server sends this title to
					// the client in the open-screen packet.
					return Component.literal("");
				}

				// Called by the server while opening. id is the window id the server assigned, and
				// inventory belongs to the opening player.
				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player p) {
					// The server never decodes its own open packet, so it builds a local buffer
					// with the contents the client will receive. The player's registry access is
					// attached so registry-aware codecs can read from it. Unpooled.buffer() gives
					// a growable heap buffer.
					RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
					// Writing the position first keeps this buffer in step with the client's. A
					// menu constructor that calls readBlockPos() first therefore gets the same
					// value on both sides.
					extraData.writeBlockPos(pos);
					// Passing, for example, HumanSelectorGUIMenu::new here runs the same
					// constructor that HUMAN_SELECTOR_GUI uses on the client. A factory for a
					// different class would give the two sides different menus.
					return menuFactory.create(id, inventory, extraData);
				}
			}, pos);
		}
	}

	/**
	 * Contract for menus that keep a map of named element values and a slot map keyed by integer.
	 * The two default methods are built only on getMenuState().
	 */
	public interface MenuAccessor {
		/**
		 * Must return the same mutable map on every call, because sendMenuStateUpdate writes into
		 * it and the three-argument getMenuState reads from it. An unmodifiable map would make the
		 * put throw UnsupportedOperationException. Keys take the form elementType:name.
		 */
		public Map<String, Object> getMenuState();

		public Map<Integer, Slot> getSlots();

		/**
		 * Stores the value locally first, then mirrors it to the other side. A server player gets
		 * a MenuStateUpdateMessage sent to their client. On the client, the open screen may be
		 * refreshed first and the message then goes to the server. needClientUpdate only matters
		 * on the client path.
		 */
		public default void sendMenuStateUpdate(Player entity, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The key joins type and name with a colon. For example, elementType 2 and name
			// "level" give "2:level", and the same concatenation in getMenuState finds it again.
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server the message goes only to this one player. A null entity is not a
			// ServerPlayer, so control falls to entity.level() and a NullPointerException is
			// thrown.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			else if (entity.level().isClientSide()) {
				// The screen is updated only when the current screen implements ScreenAccessor and
				// needClientUpdate is true. Any other screen, or no screen at all, is skipped
				// silently, and the message is still sent.
				if (Minecraft.getInstance().screen instanceof CreracesModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				// Sent whatever needClientUpdate is, so every client-side change is forwarded to
				// the server.
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Reads back a value stored by sendMenuStateUpdate, or returns defaultValue when the map
		 * has no entry for that key. T is fixed by the caller, for example getMenuState(1,
		 * "enabled", false) for a boolean.
		 */
		public default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				// Per Map.getOrDefault, a key stored with a null value returns null rather than
				// defaultValue.
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}

}
