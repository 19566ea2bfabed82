/*
 * Defines the Harpy config section. After the common enable flag, cooldowns and size modifiers, it
 * adds a numeric drain value and a second boolean, HarpyFall. Everything is defined between
 * push("Harpy") and pop(), and then SPEC is built from BUILDER. The class therefore exposes eleven
 * ConfigValue handles and one spec.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class HarpyCommonConfiguration {
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> HARPYALLOW;
    public static final ConfigValue<Double> HARPYPASSIVE;

    public static final ConfigValue<Double> HARPYA1;
    public static final ConfigValue<Double> HARPYA2;
    public static final ConfigValue<Double> HARPYA3;
    public static final ConfigValue<Double> HARPYA4;

    public static final ConfigValue<Double> HARPYHP;

    public static final ConfigValue<Double> HARPYHEIGHT;
    public static final ConfigValue<Double> HARPYWIDTH;

    public static final ConfigValue<Double> HARPYDRAIN;

    /**
     * The default true is a Boolean, which is what makes define return ConfigValue<Boolean> for
     * this field.
     */
    public static final ConfigValue<Boolean> HARPYFALL;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Harpy");

        HARPYALLOW = BUILDER
                .comment("Allow the Harpy? (True)")
                .define("HarpyAllow", true);

        HARPYPASSIVE = BUILDER
                .comment("Harpy Passive cooldown (20.0)")
                .define("HarpyPassive", 20.0);

        HARPYA1 = BUILDER
                .comment("Harpy A1 cooldown (480.0)")
                .define("HarpyA1", 480.0);

        HARPYA2 = BUILDER
                .comment("Harpy A2 cooldown (500.0)")
                .define("HarpyA2", 500.0);

        HARPYA3 = BUILDER
                .comment("Harpy A3 cooldown (0.0)")
                .define("HarpyA3", 0.0);

        HARPYA4 = BUILDER
                .comment("Harpy A4 cooldown (0.0)")
                .define("HarpyA4", 0.0);

        HARPYHP = BUILDER
                .comment("Harpy HP Modifier (-4.0)")
                .define("HarpyHP", -4.0);

        // Fractional defaults such as -0.08 are stored as given; nothing here clamps or rounds
        // them.
        HARPYHEIGHT = BUILDER
                .comment("Harpy Height Modifier (-0.08)")
                .define("HarpyHeight", -0.08);

        HARPYWIDTH = BUILDER
                .comment("Harpy Width Modifier (-0.08)")
                .define("HarpyWidth", -0.08);

        // The default 0.6 is a double, and no range validator is attached, so the spec accepts any
        // double from the file for this key.
        HARPYDRAIN = BUILDER
                .comment("Harpy Energy Drain (0.6)")
                .define("HarpyDrain", 0.6);

        HARPYFALL = BUILDER
                .comment("Make the Harpy cancel flight once hit?")
                .define("HarpyFall", true);

        // The section is closed before build, so HarpyFall, the last key, is still stored as
        // Harpy.HarpyFall.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
