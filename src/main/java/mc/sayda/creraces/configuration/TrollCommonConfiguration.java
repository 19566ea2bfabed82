/*
 * Defines the Troll configuration in its own builder and spec. In a single "Troll" section, the
 * static block defines an allow flag, a passive cooldown, four ability cooldowns and HP, height
 * and width modifiers, then pops the section and builds SPEC. The handles returned by define are
 * kept in the static final fields declared below the block.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class TrollCommonConfiguration
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static
    {
        // Each key until the pop is nested under "Troll", for example Troll.TrollHP.
        BUILDER.push("Troll");
        TROLLALLOW = BUILDER.comment("Allow the Troll? (True)").define("TrollAllow", true);
        TROLLPASSIVE = BUILDER.comment("Troll Passive cooldown (240.0)").define("TrollPassive", 240.0D);
        TROLLA1 = BUILDER.comment("Troll A1 cooldown (400.0)").define("TrollA1", 400.0D);
        TROLLA2 = BUILDER.comment("Troll A2 cooldown (320.0)").define("TrollA2", 320.0D);
        TROLLA3 = BUILDER.comment("Troll A3 cooldown (0.0)").define("TrollA3", 0.0D);
        TROLLA4 = BUILDER.comment("Troll A4 cooldown (0.0)").define("TrollA4", 0.0D);
        // A positive default of 4.0, like the Orc's. No range is given, so any Double passes.
        TROLLHP = BUILDER.comment("Troll HP Modifier (4.0)").define("TrollHP", 4.0D);
        // Positive height and width defaults of 0.2 each, the opposite sign from the Pixie and
        // Ratkin values.
        TROLLHEIGHT = BUILDER.comment("Troll Height Modifier (0.2)").define("TrollHeight", 0.2D);
        TROLLWIDTH = BUILDER.comment("Troll Width Modifier (0.2)").define("TrollWidth", 0.2D);
        BUILDER.pop();

        // Built after the pop, once all nine fields have been assigned.
        SPEC = BUILDER.build();
    }

    public static final ModConfigSpec.ConfigValue<Boolean> TROLLALLOW;
    public static final ModConfigSpec.ConfigValue<Double> TROLLPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> TROLLA1;
    public static final ModConfigSpec.ConfigValue<Double> TROLLA2;
    public static final ModConfigSpec.ConfigValue<Double> TROLLA3;
    public static final ModConfigSpec.ConfigValue<Double> TROLLA4;
    public static final ModConfigSpec.ConfigValue<Double> TROLLHP;
    public static final ModConfigSpec.ConfigValue<Double> TROLLHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> TROLLWIDTH;
}
