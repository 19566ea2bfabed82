/*
 * Builds the Dwarf's own common config spec: one Dwarf section with an allow switch, a passive
 * cooldown, four ability cooldowns, and HP, height and width modifiers. All of these are defined
 * in the static block before SPEC is built.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DwarfCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	// Dwarf
	public static final ModConfigSpec.ConfigValue<Boolean> DWARFALLOW;
	public static final ModConfigSpec.ConfigValue<Double> DWARFPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> DWARFA1;
	public static final ModConfigSpec.ConfigValue<Double> DWARFA2;
	public static final ModConfigSpec.ConfigValue<Double> DWARFA3;
	public static final ModConfigSpec.ConfigValue<Double> DWARFA4;
	public static final ModConfigSpec.ConfigValue<Double> DWARFHP;
	public static final ModConfigSpec.ConfigValue<Double> DWARFHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> DWARFWIDTH;

	static {
		BUILDER.push("Dwarf");

		DWARFALLOW = BUILDER.comment("Allow the Dwarf? (True)").define("DwarfAllow", true);
		DWARFPASSIVE = BUILDER.comment("Dwarf Passive cooldown (80.0)").define("DwarfPassive", 80.00);
		DWARFA1 = BUILDER.comment("Dwarf A1 cooldown (820.0)").define("DwarfA1", 420.00);
		DWARFA2 = BUILDER.comment("Dwarf A2 cooldown (0.0)").define("DwarfA2", 0.00);
		DWARFA3 = BUILDER.comment("Dwarf A3 cooldown (0.0)").define("DwarfA3", 0.00);
		DWARFA4 = BUILDER.comment("Dwarf A4 cooldown (0.0)").define("DwarfA4", 0.00);
		DWARFHP = BUILDER.comment("Dwarf HP Modifier (0.0)").define("DwarfHP", 0.00);
		// Height and width both default to -0.14. These are the only negative defaults in any of
		// these config classes.
		DWARFHEIGHT = BUILDER.comment("Dwarf Height Modifier (-0.14)").define("DwarfHeight", -0.14);
		DWARFWIDTH = BUILDER.comment("Dwarf Width Modifier (-0.14)").define("DwarfWidth", -0.14);

		BUILDER.pop();

		// Built after the single section is popped, so every Dwarf value is part of SPEC.
		SPEC = BUILDER.build();
	}
}
