/*
 * Declares the mod's main common config: a single ModConfigSpec with a General section of gameplay
 * switches and numbers, and a Compatibility section of toggles for other mods. The static block
 * defines each value on the shared BUILDER and then builds SPEC, so every field is assigned once
 * the class loads. Each ConfigValue's type follows its default literal: true or false gives a
 * Boolean, and a number written like 40.00 gives a Double.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CreracesCommonConfiguration {
	/**
	 * Public and static so that SPEC and every value come from one builder. Definitions are
	 * collected in the order they are called.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<Boolean> SAGWINGS;
	public static final ModConfigSpec.ConfigValue<Boolean> COINDROP;
	public static final ModConfigSpec.ConfigValue<Boolean> RACEOVERLAYS;
	public static final ModConfigSpec.ConfigValue<Boolean> POPUPS;
	public static final ModConfigSpec.ConfigValue<Boolean> FORCESELECT;
	public static final ModConfigSpec.ConfigValue<Boolean> EXPERIMENTAL;
	public static final ModConfigSpec.ConfigValue<Boolean> SAFEMODE;
	public static final ModConfigSpec.ConfigValue<Boolean> HUMANALLOW;
	public static final ModConfigSpec.ConfigValue<Double> AHCAP;
	public static final ModConfigSpec.ConfigValue<Boolean> COINTRANSFER;
	public static final ModConfigSpec.ConfigValue<Boolean> RACEFRIENDLY;
	public static final ModConfigSpec.ConfigValue<Boolean> DAMAGEBLOCKER;
	public static final ModConfigSpec.ConfigValue<Boolean> GSYSTEM;
	public static final ModConfigSpec.ConfigValue<Boolean> RACEADDONS;
	public static final ModConfigSpec.ConfigValue<Double> RITUALMODE;
	public static final ModConfigSpec.ConfigValue<Double> SKILLPOINTVALUE;

	public static final ModConfigSpec.ConfigValue<Boolean> VAMPIRISM;
	public static final ModConfigSpec.ConfigValue<Boolean> WINGS;
	public static final ModConfigSpec.ConfigValue<Boolean> COLDSWEAT;
	public static final ModConfigSpec.ConfigValue<Boolean> ICARUS;
	public static final ModConfigSpec.ConfigValue<Boolean> MERMOD;

	static {
		// push opens a named section, so the keys defined after it sit under General in the config
		// file until the matching pop.
		BUILDER.push("General");

		SAGWINGS = BUILDER.comment("Enable Fairy & Pixie flight in rain? (True)").define("SagWings", true);
		COINDROP = BUILDER.comment("Enable Coin drops? (True)").define("CoinDrop", true);
		RACEOVERLAYS = BUILDER.comment("Enable Race Overlays? (True)").define("RaceOverlays", true);
		POPUPS = BUILDER.comment("Enable CreRaces popups? (False)").define("Popups", false);
		FORCESELECT = BUILDER.comment("Force players to select a race? (False)").define("ForceSelect", false);
		EXPERIMENTAL = BUILDER.comment("Enable Experimental mode? (False)").define("Experimental", false);
		SAFEMODE = BUILDER.comment("Enable the censor bar for Christian Minecraft servers? (False)").define("SafeMode", false);
		HUMANALLOW = BUILDER.comment("Allow selecting the Human? (True)").define("AllowHuman", true);
		AHCAP = BUILDER.comment("Ability Haste cap (40.0)").define("AHCap", 40.00);
		COINTRANSFER = BUILDER.comment("Allow players to transfer Coins to eachother? (True)").define("CoinTransfer", true);
		RACEFRIENDLY = BUILDER.comment("Enable correctly tagged mobs to be friendly to some races? (True)").define("RaceFriendly", true);
		DAMAGEBLOCKER = BUILDER.comment("Disable damage without a source? (False)").define("DamageBlocker", false);
		GSYSTEM = BUILDER.comment("Enable the Gender (M/F) system? (True)").define("GenderSystem", true);
		RACEADDONS = BUILDER.comment("Enable the race addons / attachments system? (True)").define("RaceAddons", true);
		// Kept as a Double even though it chooses between listed modes, so a mode comes through as
		// 2.0 rather than 2. This definition sets no range, so values between or outside the
		// listed modes are not rejected here.
		RITUALMODE = BUILDER.comment("How the Runic Ritual react to a player using it. (0: Disabled / 1: Makes the player Human / 2: Resets the players race)").define("RitualMode", 2.00);
		SKILLPOINTVALUE = BUILDER.comment("This is the Value of one Skillpoint. (1.0)").define("SkillpointValue", 1.00);

		// Each pop closes the most recent push. Without it, Compatibility would be nested inside
		// General.
		BUILDER.pop();

		BUILDER.push("Compatibility");

		VAMPIRISM = BUILDER.comment("Enable Vampirism & Werewolves compatibility? (False)").define("Vampirism", false);
		WINGS = BUILDER.comment("Enable Wings mod compatibility? (True)").define("Wings", false);
		COLDSWEAT = BUILDER.comment("Enable Cold Sweat compatibility? (False)").define("ColdSweat", false);
		ICARUS = BUILDER.comment("Enable Icarus mod compatibility? (True)").define("Icarus", false);
		MERMOD = BUILDER.comment("Enable Mermod mod compatibility? (True)").define("Mermod", false);

		BUILDER.pop();

		// Built only after both sections are closed, so SPEC covers every value defined above it.
		SPEC = BUILDER.build();
	}
}
