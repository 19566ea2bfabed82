/*
 * Defines the Pixie configuration in a separate builder and spec. Inside one "Pixie" section, the
 * static block defines an allow flag, a passive cooldown, four ability cooldowns and HP, height
 * and width modifiers, then pops the section and builds SPEC. Each returned handle is kept in one
 * of the static final fields below the block.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class PixieCommonConfiguration
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static
    {
        // Opens the "Pixie" table. Every key until the pop is stored inside it, for example
        // Pixie.PixieHP.
        BUILDER.push("Pixie");
        PIXIEALLOW = BUILDER.comment("Allow the Pixie? (True)").define("PixieAllow", true);
        PIXIEPASSIVE = BUILDER.comment("Pixie Passive cooldown (0.0)").define("PixiePassive", 0.0D);
        PIXIEA1 = BUILDER.comment("Pixie A1 cooldown (520.0)").define("PixieA1", 520.0D);
        PIXIEA2 = BUILDER.comment("Pixie A2 cooldown (680.0)").define("PixieA2", 680.0D);
        PIXIEA3 = BUILDER.comment("Pixie A3 cooldown (1250.0)").define("PixieA3", 1250.0D);
        PIXIEA4 = BUILDER.comment("Pixie A4 cooldown (360.0)").define("PixieA4", 360.0D);
        // At -14.0, the largest negative HP default among the races here. Like every other entry,
        // it has no range limit.
        PIXIEHP = BUILDER.comment("Pixie HP Modifier (-14.0)").define("PixieHP", -14.0D);
        // Height and width both default to -0.8. Any Double passes, since define is given no
        // bounds.
        PIXIEHEIGHT = BUILDER.comment("Pixie Height Modifier (-0.8)").define("PixieHeight", -0.8D);
        PIXIEWIDTH = BUILDER.comment("Pixie Width Modifier (-0.8)").define("PixieWidth", -0.8D);
        BUILDER.pop();

        // Built last, after the pop, so every field has been assigned first.
        SPEC = BUILDER.build();
    }
    public static final ModConfigSpec.ConfigValue<Boolean> PIXIEALLOW;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEA1;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEA2;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEA3;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEA4;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEHP;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> PIXIEWIDTH;
}
