/*
 * Defines the Golem config section in the same push, define, pop and build sequence as the other
 * race classes, with one extra numeric key, GolemCost, after the size modifiers. All keys land
 * under Golem. SPEC is built only after the section is popped, so it covers the flag and all nine
 * numeric entries.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class GolemCommonConfiguration {
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> GOLEMALLOW;
    public static final ConfigValue<Double> GOLEMPASSIVE;

    public static final ConfigValue<Double> GOLEMA1;
    public static final ConfigValue<Double> GOLEMA2;
    public static final ConfigValue<Double> GOLEMA3;
    public static final ConfigValue<Double> GOLEMA4;

    public static final ConfigValue<Double> GOLEMHP;

    public static final ConfigValue<Double> GOLEMHEIGHT;
    public static final ConfigValue<Double> GOLEMWIDTH;

    /**
     * This field is an addition to the shared set of entries, and like the others it is assigned
     * only in the static block.
     */
    public static final ConfigValue<Double> GOLEMCOST;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Golem");

        GOLEMALLOW = BUILDER
                .comment("Allow the Golem? (True)")
                .define("GolemAllow", true);

        GOLEMPASSIVE = BUILDER
                .comment("Golem Passive cooldown (0.0)")
                .define("GolemPassive", 0.0);

        GOLEMA1 = BUILDER
                .comment("Golem A1 cooldown (2200.0)")
                .define("GolemA1", 2200.0);

        GOLEMA2 = BUILDER
                .comment("Golem A2 cooldown (600.0)")
                .define("GolemA2", 600.0);

        GOLEMA3 = BUILDER
                .comment("Golem A3 cooldown (0.0)")
                .define("GolemA3", 0.0);

        GOLEMA4 = BUILDER
                .comment("Golem A4 cooldown (0.0)")
                .define("GolemA4", 0.0);

        // A zero default is still written as 0.0 so the inferred type stays Double and matches the
        // field.
        GOLEMHP = BUILDER
                .comment("Golem HP Modifier (0.0)")
                .define("GolemHP", 0.0);

        GOLEMHEIGHT = BUILDER
                .comment("Golem Height Modifier (0.0)")
                .define("GolemHeight", 0.0);

        GOLEMWIDTH = BUILDER
                .comment("Golem Width Modifier (0.0)")
                .define("GolemWidth", 0.0);

        // It is defined last inside the section, so it is stored as Golem.GolemCost. Moving it
        // after pop() would place it at the top level instead.
        GOLEMCOST = BUILDER
                .comment("Golem Upgrade Cost (2.0)")
                .define("GolemCost", 2.0);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
