/*
 * Defines the Goblin config section with the same steps as the other race classes: push "Goblin",
 * define an enable flag, five cooldown values and HP, height and width modifiers, then pop and
 * build SPEC. The class keeps its own BUILDER, so its SPEC holds only these nine keys, all under
 * the Goblin section.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.Builder;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class GoblinCommonConfiguration {
    public static final Builder BUILDER = new ModConfigSpec.Builder();

    public static final ConfigValue<Boolean> GOBLINALLOW;
    public static final ConfigValue<Double> GOBLINPASSIVE;

    public static final ConfigValue<Double> GOBLINA1;
    public static final ConfigValue<Double> GOBLINA2;
    public static final ConfigValue<Double> GOBLINA3;
    public static final ConfigValue<Double> GOBLINA4;

    public static final ConfigValue<Double> GOBLINHP;

    public static final ConfigValue<Double> GOBLINHEIGHT;
    public static final ConfigValue<Double> GOBLINWIDTH;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.push("Goblin");

        // The file key is the name given to define, not the Java field name, so GOBLINALLOW is
        // read from Goblin.GoblinAllow.
        GOBLINALLOW = BUILDER
                .comment("Allow the Goblin? (True)")
                .define("GoblinAllow", true);

        GOBLINPASSIVE = BUILDER
                .comment("Goblin Passive cooldown (0.0)")
                .define("GoblinPassive", 0.0);

        GOBLINA1 = BUILDER
                .comment("Goblin A1 cooldown (520.0)")
                .define("GoblinA1", 520.0);

        GOBLINA2 = BUILDER
                .comment("Goblin A2 cooldown (720.0)")
                .define("GoblinA2", 720.0);

        GOBLINA3 = BUILDER
                .comment("Goblin A3 cooldown (5.0)")
                .define("GoblinA3", 5.0);

        GOBLINA4 = BUILDER
                .comment("Goblin A4 cooldown (240.0)")
                .define("GoblinA4", 240.0);

        // The three modifiers default to negative values (-6.0, -0.30, -0.30). Define adds no
        // range check, so the file may hold any double here.
        GOBLINHP = BUILDER
                .comment("Goblin HP Modifier (-6.0)")
                .define("GoblinHP", -6.0);

        GOBLINHEIGHT = BUILDER
                .comment("Goblin Height Modifier (-0.3)")
                .define("GoblinHeight", -0.30);

        GOBLINWIDTH = BUILDER
                .comment("Goblin Width Modifier (-0.3)")
                .define("GoblinWidth", -0.30);

        // pop() comes before build() so that every Goblin key stays inside its section and the
        // builder ends at the top level.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
