/*
 * Builds a separate common config spec for four Dragonborn variants and the settings they share.
 * Each variant has its own section holding an allow switch and four ability cooldowns, A1 to A4. A
 * General section holds the passive cooldown and the HP, height and width modifiers. Every value
 * is defined in the static block on this class's own BUILDER before SPEC is built, so all fields
 * are set once the class loads.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DragonbornCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	// Dragonborn
	public static final ModConfigSpec.ConfigValue<Boolean> FIREALLOW;
	/**
	 * Cooldowns are Double values. The Fire, Ice, Earth and Storm groups follow the same
	 * five-field pattern, so adding a variant means adding one more block of fields and one
	 * push/pop section.
	 */
	public static final ModConfigSpec.ConfigValue<Double> FIREA1;
	public static final ModConfigSpec.ConfigValue<Double> FIREA2;
	public static final ModConfigSpec.ConfigValue<Double> FIREA3;
	public static final ModConfigSpec.ConfigValue<Double> FIREA4;
	/**
	 * The WATER fields back the section and keys named Ice Dragonborn, and the AIR fields further
	 * down back Storm Dragonborn, so the Java names differ from the config keys.
	 */
	public static final ModConfigSpec.ConfigValue<Boolean> WATERALLOW;
	public static final ModConfigSpec.ConfigValue<Double> WATERA1;
	public static final ModConfigSpec.ConfigValue<Double> WATERA2;
	public static final ModConfigSpec.ConfigValue<Double> WATERA3;
	public static final ModConfigSpec.ConfigValue<Double> WATERA4;
	public static final ModConfigSpec.ConfigValue<Boolean> EARTHALLOW;
	public static final ModConfigSpec.ConfigValue<Double> EARTHA1;
	public static final ModConfigSpec.ConfigValue<Double> EARTHA2;
	public static final ModConfigSpec.ConfigValue<Double> EARTHA3;
	public static final ModConfigSpec.ConfigValue<Double> EARTHA4;
	public static final ModConfigSpec.ConfigValue<Boolean> AIRALLOW;
	public static final ModConfigSpec.ConfigValue<Double> AIRA1;
	public static final ModConfigSpec.ConfigValue<Double> AIRA2;
	public static final ModConfigSpec.ConfigValue<Double> AIRA3;
	public static final ModConfigSpec.ConfigValue<Double> AIRA4;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNHP;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNWIDTH;

	static {
		// Section names contain spaces and are used exactly as written. Each section is pushed,
		// filled and popped before the next one starts, which keeps all four variant sections at
		// the top level instead of nested inside each other.
		BUILDER.push("Fire Dragonborn");

		FIREALLOW = BUILDER.comment("Allow the Fire Dragonborn? (True)").define("FireDragonbornAllow", true);
		FIREA1 = BUILDER.comment("Fire Dragonborn A1 cooldown (180.0)").define("FireDragonbornA1", 180.00);
		FIREA2 = BUILDER.comment("Fire Dragonborn A2 cooldown (0.0)").define("FireDragonbornA2", 0.00);
		FIREA3 = BUILDER.comment("Fire Dragonborn A3 cooldown (0.0)").define("FireDragonbornA3", 0.00);
		FIREA4 = BUILDER.comment("Fire Dragonborn A4 cooldown (0.0)").define("FireDragonbornA4", 0.00);

		BUILDER.pop();

		BUILDER.push("Ice Dragonborn");

		WATERALLOW = BUILDER.comment("Allow the Ice Dragonborn? (True)").define("IceDragonbornAllow", true);
		WATERA1 = BUILDER.comment("Ice Dragonborn A1 cooldown (180.0)").define("IceDragonbornA1", 180.00);
		WATERA2 = BUILDER.comment("Ice Dragonborn A2 cooldown (0.0)").define("IceDragonbornA2", 0.00);
		WATERA3 = BUILDER.comment("Ice Dragonborn A3 cooldown (0.0)").define("IceDragonbornA3", 0.00);
		WATERA4 = BUILDER.comment("Ice Dragonborn A4 cooldown (0.0)").define("IceDragonbornA4", 0.00);

		BUILDER.pop();

		BUILDER.push("Earth Dragonborn");

		EARTHALLOW = BUILDER.comment("Allow the Earth Dragonborn? (True)").define("EarthDragonbornAllow", true);
		EARTHA1 = BUILDER.comment("Earth Dragonborn A1 cooldown (180.0)").define("EarthDragonbornA1", 180.00);
		EARTHA2 = BUILDER.comment("Earth Dragonborn A2 cooldown (0.0)").define("EarthDragonbornA2", 0.00);
		EARTHA3 = BUILDER.comment("Earth Dragonborn A3 cooldown (0.0)").define("EarthDragonbornA3", 0.00);
		EARTHA4 = BUILDER.comment("Earth Dragonborn A4 cooldown (0.0)").define("EarthDragonbornA4", 0.00);

		BUILDER.pop();

		BUILDER.push("Storm Dragonborn");

		AIRALLOW = BUILDER.comment("Allow the Storm Dragonborn? (True)").define("StormDragonbornAllow", true);
		AIRA1 = BUILDER.comment("Storm Dragonborn A1 cooldown (180.0)").define("StormDragonbornA1", 180.00);
		AIRA2 = BUILDER.comment("Storm Dragonborn A2 cooldown (0.0)").define("StormDragonbornA2", 0.00);
		AIRA3 = BUILDER.comment("Storm Dragonborn A3 cooldown (0.0)").define("StormDragonbornA3", 0.00);
		AIRA4 = BUILDER.comment("Storm Dragonborn A4 cooldown (0.0)").define("StormDragonbornA4", 0.00);

		BUILDER.pop();

		// This General section belongs to this spec alone. It is separate from the General section
		// of the main common spec because each class builds its own spec.
		BUILDER.push("General");

		DRAGONBORNPASSIVE = BUILDER.comment("Dragonborn Passive cooldown (60.0)").define("DragonbornPassive", 60.00);
		// All three modifiers default to 0.0 here, unlike the negative size defaults used for the
		// Dwarf.
		DRAGONBORNHP = BUILDER.comment("Dragonborn HP Modifier (0.0)").define("DragonbornHP", 0.00);
		DRAGONBORNHEIGHT = BUILDER.comment("Dragonborn Height Modifier (0.0)").define("DragonbornHeight", 0.00);
		DRAGONBORNWIDTH = BUILDER.comment("Dragonborn Width Modifier (0.0)").define("DragonbornWidth", 0.00);

		BUILDER.pop();

		SPEC = BUILDER.build();
	}
}
