/*
 * Declares the "Undead" section of the common config, with an enable flag and numeric settings.
 * All values are defined in a static block, between push and pop, before SPEC is built, so SPEC
 * holds every entry. Callers read the ConfigValue fields.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class UndeadCommonConfiguration {
	/**
	 * Builder shared by every define call below; only entries added before build end up in SPEC.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	/**
	 * Assigned once at the end of the static block, after all values are defined.
	 */
	public static final ModConfigSpec SPEC;

	// Undead
	public static final ModConfigSpec.ConfigValue<Boolean> UNDEADALLOW;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADA1;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADA2;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADA3;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADA4;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADHP;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADCAP;
	public static final ModConfigSpec.ConfigValue<Double> REMAINSCAP;

	static {
		// Puts every key defined until pop under the "Undead" section of the file.
		BUILDER.push("Undead");

		UNDEADALLOW = BUILDER.comment("Allow the Undead? (True)").define("UndeadAllow", true);
		// define with a double default fixes the type as Double but sets no range, so any number
		// in the file is accepted, negatives included.
		UNDEADPASSIVE = BUILDER.comment("Undead Passive cooldown (0.0)").define("UndeadPassive", 0.00);
		UNDEADA1 = BUILDER.comment("Undead A1 cooldown (600.0)").define("UndeadA1", 600.00);
		UNDEADA2 = BUILDER.comment("Undead A2 cooldown (400.0)").define("UndeadA2", 400.00);
		UNDEADA3 = BUILDER.comment("Undead A3 cooldown (100.0)").define("UndeadA3", 100.00);
		UNDEADA4 = BUILDER.comment("Undead A4 cooldown (1200.0)").define("UndeadA4", 1200.00);
		UNDEADHP = BUILDER.comment("Undead HP Modifier (0.0)").define("UndeadHP", 0.00);
		UNDEADHEIGHT = BUILDER.comment("Undead Height Modifier (0.0)").define("UndeadHeight", 0.00);
		UNDEADWIDTH = BUILDER.comment("Undead Width Modifier (0.0)").define("UndeadWidth", 0.00);
		// Stored as a double although it counts summons, so a config value such as 2.5 is accepted
		// as written.
		UNDEADCAP = BUILDER.comment("How many summons an Undead can have at once (3.0)").define("UndeadCap", 3.00);
		// Per its description, values below 1 mean no cap, so 0 lifts the limit entirely.
		REMAINSCAP = BUILDER.comment("How many remains an Undead can raise at once, below 1 for no cap (5.0)").define("RemainsCap", 5.00);

		BUILDER.pop();

		// Building must come last; a value defined after this line would not be in SPEC.
		SPEC = BUILDER.build();
	}
}
