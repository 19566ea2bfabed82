/*
 * Defines the Kitsune config section. Besides the shared flag, cooldowns and HP, height and width
 * entries, it adds the LoseTail boolean. The static block adds each key under the Kitsune section
 * in field order, pops back to the top level and builds SPEC from this class's own BUILDER.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class KitsuneCommonConfiguration {
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> KITSUNEALLOW;
    public static final ConfigValue<Double> KITSUNEPASSIVE;

    public static final ConfigValue<Double> KITSUNEA1;
    public static final ConfigValue<Double> KITSUNEA2;
    public static final ConfigValue<Double> KITSUNEA3;
    public static final ConfigValue<Double> KITSUNEA4;

    public static final ConfigValue<Double> KITSUNEHP;

    public static final ConfigValue<Double> KITSUNEHEIGHT;
    public static final ConfigValue<Double> KITSUNEWIDTH;

    public static final ConfigValue<Boolean> LOSETAIL;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Kitsune");

        KITSUNEALLOW = BUILDER
                .comment("Allow the Kitsune? (True)")
                .define("KitsuneAllow", true);

        // At 36000.0 this is the largest cooldown default in these classes, yet it is still a
        // plain double entry with no limit.
        KITSUNEPASSIVE = BUILDER
                .comment("Kitsune Passive cooldown (36000.0)")
                .define("KitsunePassive", 36000.0);

        KITSUNEA1 = BUILDER
                .comment("Kitsune A1 cooldown (500.0)")
                .define("KitsuneA1", 500.0);

        KITSUNEA2 = BUILDER
                .comment("Kitsune A2 cooldown (60.0)")
                .define("KitsuneA2", 60.0);

        KITSUNEA3 = BUILDER
                .comment("Kitsune A3 cooldown (0.0)")
                .define("KitsuneA3", 0.0);

        KITSUNEA4 = BUILDER
                .comment("Kitsune A4 cooldown (0.0)")
                .define("KitsuneA4", 0.0);

        // The default of -18.0 is negative, and the spec keeps the sign as given because no range
        // is set.
        KITSUNEHP = BUILDER
                .comment("Kitsune HP Modifier (-18.0)")
                .define("KitsuneHP", -18.0);

        KITSUNEHEIGHT = BUILDER
                .comment("Kitsune Height (0.0)")
                .define("KitsuneHeight", 0.0);

        KITSUNEWIDTH = BUILDER
                .comment("Kitsune Width (0.0)")
                .define("KitsuneWidth", 0.0);

        // The field and key lack the Kitsune prefix, but they are defined inside the Kitsune
        // section, so the full key is Kitsune.LoseTail.
        LOSETAIL = BUILDER
                .comment("Lose a tail on death? (True)")
                .define("LoseTail", true);

        // One pop matches the single push above, so the builder is back at the top level when
        // build() runs.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
