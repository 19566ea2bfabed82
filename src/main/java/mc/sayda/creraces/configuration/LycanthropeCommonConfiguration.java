/*
 * Defines the Lycanthrope config section. It holds the common enable flag, cooldowns and HP,
 * height and width modifiers, plus a numeric stack limit and the LoseStacks boolean. The section
 * is named "Lycanthrope" while the keys start with "Lycan", so entries appear as
 * Lycanthrope.LycanAllow and so on. SPEC is built only after the section is popped.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class LycanthropeCommonConfiguration {
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> LYCANALLOW;
    public static final ConfigValue<Double> LYCANPASSIVE;

    public static final ConfigValue<Double> LYCANA1;
    public static final ConfigValue<Double> LYCANA2;
    public static final ConfigValue<Double> LYCANA3;
    public static final ConfigValue<Double> LYCANA4;

    public static final ConfigValue<Double> LYCANHP;

    public static final ConfigValue<Double> LYCANHEIGHT;
    public static final ConfigValue<Double> LYCANWIDTH;

    /**
     * The stack limit is a Double rather than an integer entry because its default is 256.0, so
     * code reading it gets a Double back.
     */
    public static final ConfigValue<Double> LYCANSTACKLIMIT;

    public static final ConfigValue<Boolean> LOSESTACKS;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Lycanthrope");

        LYCANALLOW = BUILDER
                .comment("Allow the Lycan? (True)")
                .define("LycanAllow", true);

        LYCANPASSIVE = BUILDER
                .comment("Lycan Passive cooldown (0.0)")
                .define("LycanPassive", 0.0);

        LYCANA1 = BUILDER
                .comment("Lycan A1 cooldown (380.0)")
                .define("LycanA1", 380.0);

        LYCANA2 = BUILDER
                .comment("Lycan A2 cooldown (140.0)")
                .define("LycanA2", 140.0);

        LYCANA3 = BUILDER
                .comment("Lycan A3 cooldown (0.0)")
                .define("LycanA3", 0.0);

        LYCANA4 = BUILDER
                .comment("Lycan A4 cooldown (0.0)")
                .define("LycanA4", 0.0);

        LYCANHP = BUILDER
                .comment("Lycan HP Modifier (0.0)")
                .define("LycanHP", 0.0);

        LYCANHEIGHT = BUILDER
                .comment("Lycan Height Modifier (0.0)")
                .define("LycanHeight", 0.0);

        LYCANWIDTH = BUILDER
                .comment("Lycan Width Modifier (0.0)")
                .define("LycanWidth", 0.0);

        // There are no bounds, so a limit of 0.0 or a negative value is accepted by the spec.
        LYCANSTACKLIMIT = BUILDER
                .comment("Lycan Stack Limit (256.0)")
                .define("LycanStackLimit", 256.0);

        // LOSESTACKS has no LYCAN prefix but sits in the same section, stored as
        // Lycanthrope.LoseStacks.
        LOSESTACKS = BUILDER
                .comment("Lose half of their stacks on death? (True)")
                .define("LoseStacks", true);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
