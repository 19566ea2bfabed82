/*
 * Declares the Giant part of a NeoForge config spec. The static initializer opens a "Giant"
 * section on BUILDER, defines one boolean switch and eight numeric entries, closes the section and
 * builds SPEC. Each public ConfigValue field is assigned exactly once in that block, which is why
 * the fields can be final.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class GiantCommonConfiguration {
    /**
     * Shared by every define below, and each key is added under whichever section was last pushed.
     */
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> GIANTALLOW;
    public static final ConfigValue<Double> GIANTPASSIVE;

    public static final ConfigValue<Double> GIANTA1;
    public static final ConfigValue<Double> GIANTA2;
    public static final ConfigValue<Double> GIANTA3;
    public static final ConfigValue<Double> GIANTA4;

    public static final ConfigValue<Double> GIANTHP;

    public static final ConfigValue<Double> GIANTHEIGHT;
    public static final ConfigValue<Double> GIANTWIDTH;

    public static final ModConfigSpec SPEC;

    static {
        // Opens the section that holds all keys below until pop(), so GIANTALLOW is stored as
        // Giant.GiantAllow in the config file.
        BUILDER.push("Giant");

        GIANTALLOW = BUILDER
                .comment("Allow the Giant? (True)")
                .define("GiantAllow", true);

        // Numeric defaults are written as double literals because the field is
        // ConfigValue<Double>; a default of 400 would make define infer Integer and fail to
        // compile against the field.
        GIANTPASSIVE = BUILDER
                .comment("Giant Passive cooldown (400.0)")
                .define("GiantPassive", 400.0);

        GIANTA1 = BUILDER
                .comment("Giant A1 cooldown (1200.0)")
                .define("GiantA1", 1200.0);

        GIANTA2 = BUILDER
                .comment("Giant A2 cooldown (880.0)")
                .define("GiantA2", 880.0);

        GIANTA3 = BUILDER
                .comment("Giant A3 cooldown (0.0)")
                .define("GiantA3", 0.0);

        GIANTA4 = BUILDER
                .comment("Giant A4 cooldown (0.0)")
                .define("GiantA4", 0.0);

        // No range validator is attached, so any double from the file is accepted, including
        // negatives. The text in comment() is only a label and does not change when the default
        // changes.
        GIANTHP = BUILDER
                .comment("Giant HP Modifier (12.0)")
                .define("GiantHP", 12.0);

        GIANTHEIGHT = BUILDER
                .comment("Giant Height Modifier (1.0)")
                .define("GiantHeight", 1.0);

        GIANTWIDTH = BUILDER
                .comment("Giant Width Modifier (1.0)")
                .define("GiantWidth", 1.0);

        // Closes the Giant section so the builder is back at the top level, then build() turns the
        // collected keys into SPEC.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
