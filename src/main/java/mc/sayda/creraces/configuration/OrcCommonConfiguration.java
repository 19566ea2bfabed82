/*
 * Defines the Orc configuration in its own builder and spec. The static block opens one "Orc"
 * section, defines an allow flag, a passive cooldown, four ability cooldowns and HP, height and
 * width values with their defaults, closes the section and builds SPEC. The handles go into the
 * static final fields declared after the block.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class OrcCommonConfiguration
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    static
    {
        // Every key up to the pop is nested under the "Orc" table, for example Orc.OrcAllow.
        BUILDER.push("Orc");
        ORCALLOW = BUILDER.comment("Allow the Orc? (True)").define("OrcAllow", true);
        ORCPASSIVE = BUILDER.comment("Orc Passive cooldown (400.0)").define("OrcPassive", 400.0D);
        ORCA1 = BUILDER.comment("Orc A1 cooldown (1800.0)").define("OrcA1", 1800.0D);
        ORCA2 = BUILDER.comment("Orc A2 cooldown (520.0)").define("OrcA2", 520.0D);
        ORCA3 = BUILDER.comment("Orc A3 cooldown (0.0)").define("OrcA3", 0.0D);
        ORCA4 = BUILDER.comment("Orc A4 cooldown (0.0)").define("OrcA4", 0.0D);
        // A positive default of 4.0, unlike the negative HP defaults of the smaller races. No
        // range is set, so any Double is accepted.
        ORCHP = BUILDER.comment("Orc HP Modifier (4.0)").define("OrcHP", 4.0D);
        ORCHEIGHT = BUILDER.comment("Orc Height (0.0)").define("OrcHeight", 0.0D);
        ORCWIDTH = BUILDER.comment("Orc Width (0.0)").define("OrcWidth", 0.0D);
        BUILDER.pop();

        // Built only after the section is closed, so all nine fields are assigned first.
        SPEC = BUILDER.build();
    }
    public static final ModConfigSpec.ConfigValue<Boolean> ORCALLOW;
    public static final ModConfigSpec.ConfigValue<Double> ORCPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> ORCA1;
    public static final ModConfigSpec.ConfigValue<Double> ORCA2;
    public static final ModConfigSpec.ConfigValue<Double> ORCA3;
    public static final ModConfigSpec.ConfigValue<Double> ORCA4;
    public static final ModConfigSpec.ConfigValue<Double> ORCHP;
    public static final ModConfigSpec.ConfigValue<Double> ORCHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> ORCWIDTH;
}
