/*
 * Defines the Slime configuration in its own builder and spec. The static block opens a "Slime"
 * section, defines an allow flag, a passive cooldown, four ability cooldowns and HP, height and
 * width modifiers with their defaults, closes the section and builds SPEC. Each returned handle is
 * stored in the static final fields declared after the block.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class SlimeCommonConfiguration
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    static
    {
        // Keys up to the pop live in the "Slime" table, for example Slime.SlimeA1.
        BUILDER.push("Slime");
        SLIMEALLOW = BUILDER.comment("Allow the Slime? (True)").define("SlimeAllow", true);
        SLIMEPASSIVE = BUILDER.comment("Slime Passive cooldown (0.0)").define("SlimePassive", 0.0D);
        SLIMEA1 = BUILDER.comment("Slime A1 cooldown (720.0)").define("SlimeA1", 720.0D);
        SLIMEA2 = BUILDER.comment("Slime A2 cooldown (660.0)").define("SlimeA2", 660.0D);
        // Three of the four cooldowns, this one and the next two entries, default to 0.0 rather
        // than a positive value.
        SLIMEA3 = BUILDER.comment("Slime A3 cooldown (0.0)").define("SlimeA3", 0.0D);
        SLIMEA4 = BUILDER.comment("Slime A4 cooldown (0.0)").define("SlimeA4", 0.0D);
        // A negative default of -10.0. With no range on define, any Double is accepted.
        SLIMEHP = BUILDER.comment("Slime HP Modifier (-10.0)").define("SlimeHP", -10.0D);
        SLIMEHEIGHT = BUILDER.comment("Slime Height Modifier (0.0)").define("SlimeHeight", 0.0D);
        SLIMEWIDTH = BUILDER.comment("Slime Width Modifier (0.0)").define("SlimeWidth", 0.0D);
        BUILDER.pop();

        // Built after the pop, so all nine handles are set before the spec is created.
        SPEC = BUILDER.build();
    }

    public static final ModConfigSpec.ConfigValue<Boolean> SLIMEALLOW;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEA1;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEA2;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEA3;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEA4;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEHP;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> SLIMEWIDTH;
}
