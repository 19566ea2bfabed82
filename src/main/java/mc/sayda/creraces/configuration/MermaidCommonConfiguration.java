/*
 * Defines two config sections in one spec: Mermaid at the top level, and Axolotl nested inside a
 * Hidden section. The static block pushes Mermaid, defines its nine entries and pops. It then
 * pushes Hidden and Axolotl, defines nine more entries and pops twice before building SPEC. Both
 * groups use the same set of entries: enable flag, passive and four ability cooldowns, and HP,
 * height and width modifiers.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class MermaidCommonConfiguration {
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> MERMAIDALLOW;
    public static final ConfigValue<Double> MERMAIDPASSIVE;

    public static final ConfigValue<Double> MERMAIDA1;
    public static final ConfigValue<Double> MERMAIDA2;
    public static final ConfigValue<Double> MERMAIDA3;
    public static final ConfigValue<Double> MERMAIDA4;

    public static final ConfigValue<Double> MERMAIDHP;

    public static final ConfigValue<Double> MERMAIDHEIGHT;
    public static final ConfigValue<Double> MERMAIDWIDTH;



    /**
     * The Axolotl handles are declared in this class, so their entries are part of the same SPEC
     * as the Mermaid entries rather than a separate one.
     */
    public static final ConfigValue<Boolean> AXOLOTLALLOW;
    public static final ConfigValue<Double> AXOLOTLPASSIVE;

    public static final ConfigValue<Double> AXOLOTLA1;
    public static final ConfigValue<Double> AXOLOTLA2;
    public static final ConfigValue<Double> AXOLOTLA3;
    public static final ConfigValue<Double> AXOLOTLA4;

    public static final ConfigValue<Double> AXOLOTLHP;

    public static final ConfigValue<Double> AXOLOTLHEIGHT;
    public static final ConfigValue<Double> AXOLOTLWIDTH;



    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Mermaid");

        MERMAIDALLOW = BUILDER
                .comment("Allow the Mermaid? (True)")
                .define("MermaidAllow", true);

        // Each ConfigValue type is inferred from its default, so the 50.0 literal keeps this a
        // Double. Writing 50 would not compile against the field.
        MERMAIDPASSIVE = BUILDER
                .comment("Mermaid Passive cooldown (50.0)")
                .define("MermaidPassive", 50.0);

        MERMAIDA1 = BUILDER
                .comment("Mermaid A1 cooldown (120.0)")
                .define("MermaidA1", 120.0);

        MERMAIDA2 = BUILDER
                .comment("Mermaid A2 cooldown (600.0)")
                .define("MermaidA2", 600.0);

        MERMAIDA3 = BUILDER
                .comment("Mermaid A3 cooldown (0.0)")
                .define("MermaidA3", 0.0);

        MERMAIDA4 = BUILDER
                .comment("Mermaid A4 cooldown (0.0)")
                .define("MermaidA4", 0.0);

        MERMAIDHP = BUILDER
                .comment("Mermaid HP Modifier (0.0)")
                .define("MermaidHP", 0.0);

        MERMAIDHEIGHT = BUILDER
                .comment("Mermaid Height Modifier (0.0)")
                .define("MermaidHeight", 0.0);

        MERMAIDWIDTH = BUILDER
                .comment("Mermaid Width Modifier (0.0)")
                .define("MermaidWidth", 0.0);

        // The Mermaid section must be closed here. Otherwise Hidden would nest inside Mermaid, and
        // the Axolotl keys would be stored under Mermaid.Hidden.Axolotl.
        BUILDER.pop();

        BUILDER.push("Hidden");
        // This second push nests inside Hidden, so AXOLOTLALLOW is stored as
        // Hidden.Axolotl.AxolotlAllow.
        BUILDER.push("Axolotl");

        AXOLOTLALLOW = BUILDER
                .comment("Allow the Axolotl? (True)")
                .define("AxolotlAllow", true);

        AXOLOTLPASSIVE = BUILDER
                .comment("Axolotl Passive cooldown (100.0)")
                .define("AxolotlPassive", 100.0);

        AXOLOTLA1 = BUILDER
                .comment("Axolotl A1 cooldown (240.0)")
                .define("AxolotlA1", 240.0);

        AXOLOTLA2 = BUILDER
                .comment("Axolotl A2 cooldown (360.0)")
                .define("AxolotlA2", 360.0);

        // Unlike the Mermaid A3 and A4 entries, all four Axolotl cooldowns default above zero:
        // 240.0, 360.0, 600.0 and 1200.0.
        AXOLOTLA3 = BUILDER
                .comment("Axolotl A3 cooldown (600.0)")
                .define("AxolotlA3", 600.0);

        AXOLOTLA4 = BUILDER
                .comment("Axolotl A4 cooldown (1200.0)")
                .define("AxolotlA4", 1200.0);

        // The three Axolotl modifiers default to negative values (-4.0, -0.5, -0.5), and no range
        // check rejects other signs from the file.
        AXOLOTLHP = BUILDER
                .comment("Axolotl HP Modifier (-4.0)")
                .define("AxolotlHP", -4.0);

        AXOLOTLHEIGHT = BUILDER
                .comment("Axolotl Height Modifier (-0.5)")
                .define("AxolotlHeight", -0.5);

        AXOLOTLWIDTH = BUILDER
                .comment("Axolotl Width Modifier (-0.5)")
                .define("AxolotlWidth", -0.5);

        // There is one pop per push above, first leaving Axolotl and then Hidden, so the builder
        // is at the top level when build() creates SPEC.
        BUILDER.pop();
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
