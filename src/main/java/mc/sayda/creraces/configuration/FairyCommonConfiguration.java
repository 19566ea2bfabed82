/*
 * Declares settings for six fairy variants in one NeoForge config spec, each with an allow switch,
 * passive and A1 to A4 cooldowns, and HP, height and width modifiers. The static block fills the
 * builder one section at a time and stores each define's handle in a static field, then builds
 * SPEC from everything defined. Spring, Summer, Autumn and Winter sit at the top level, while
 * Light and Dark are nested one level deeper under a Legacy section. Other code reads a setting
 * through its field's get() once the spec has been loaded.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class FairyCommonConfiguration {
    /**
     * This builder is separate from those of the other configuration classes, so this spec holds
     * only the settings defined in the static block below.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Final and assigned once at the end of the static block, and reading the handles before this
     * spec is registered and loaded fails.
     */
    public static final ModConfigSpec SPEC;

    //Spring Fairy
    public static final ModConfigSpec.ConfigValue<Boolean> SPRINGFAIRYALLOW;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA1;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA2;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA3;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYA4;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYHP;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> SPRINGFAIRYWIDTH;

    //Summer Fairy
    public static final ModConfigSpec.ConfigValue<Boolean> SUMMERFAIRYALLOW;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA1;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA2;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA3;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYA4;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYHP;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> SUMMERFAIRYWIDTH;

    //Autumn Fairy
    public static final ModConfigSpec.ConfigValue<Boolean> AUTUMNFAIRYALLOW;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA1;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA2;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA3;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYA4;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYHP;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> AUTUMNFAIRYWIDTH;

    //Winter Fairy
    public static final ModConfigSpec.ConfigValue<Boolean> WINTERFAIRYALLOW;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA1;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA2;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA3;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYA4;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYHP;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> WINTERFAIRYWIDTH;

    //Light Fairy
    public static final ModConfigSpec.ConfigValue<Boolean> LIGHTFAIRYALLOW;
    /**
     * The Light and Dark fields have the same types as the seasonal ones and differ only in being
     * defined inside the nested Legacy section, which changes their stored paths.
     */
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA1;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA2;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA3;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYA4;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYHP;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> LIGHTFAIRYWIDTH;

    //Dark Fairy
    public static final ModConfigSpec.ConfigValue<Boolean> DARKFAIRYALLOW;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA1;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA2;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA3;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYA4;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYHP;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> DARKFAIRYWIDTH;

    static {
        //Spring Fairy
        BUILDER.push("Spring Fairy");

        // Stored under the Spring Fairy section as SpringFairyAllow, and a section name with
        // spaces becomes a quoted key in the TOML file; renaming either part moves the setting, so
        // a value saved under the old path stops applying.
        SPRINGFAIRYALLOW = BUILDER.comment("Allow the Spring Fairy? (True)").define("SpringFairyAllow", true);
        SPRINGFAIRYPASSIVE = BUILDER.comment("Spring Fairy Passive cooldown (0.0)").define("SpringFairyPassive", 0.0);
        // comment() applies only to the next define, and its number in brackets is plain text
        // while the real default is the second argument, so the two must be kept matching.
        SPRINGFAIRYA1 = BUILDER.comment("Spring Fairy A1 cooldown (580.0)").define("SpringFairyA1", 580.0);
        SPRINGFAIRYA2 = BUILDER.comment("Spring Fairy A2 cooldown (720.0)").define("SpringFairyA2", 720.0);
        // All six variants default Passive, A3 and A4 to 0.0.
        SPRINGFAIRYA3 = BUILDER.comment("Spring Fairy A3 cooldown (0.0)").define("SpringFairyA3", 0.0);
        SPRINGFAIRYA4 = BUILDER.comment("Spring Fairy A4 cooldown (0.0)").define("SpringFairyA4", 0.0);
        // Written as -10.0 because define infers the handle's type from the default, and -10 would
        // give an Integer handle that does not match this Double field.
        SPRINGFAIRYHP = BUILDER.comment("Spring Fairy HP Modifier (-10.0)").define("SpringFairyHP", -10.0);
        // Plain define checks only that the value is a Double and sets no range, which is why
        // negative defaults such as -0.8 are accepted.
        SPRINGFAIRYHEIGHT = BUILDER.comment("Spring Fairy Height Modifier (-0.8)").define("SpringFairyHeight", -0.8);
        SPRINGFAIRYWIDTH = BUILDER.comment("Spring Fairy Width Modifier (-0.8)").define("SpringFairyWidth", -0.8);
        // Closing this section before the next push keeps Summer Fairy at the top level instead of
        // nesting it under Spring Fairy.
        BUILDER.pop();

        //Summer Fairy
        BUILDER.push("Summer Fairy");

        SUMMERFAIRYALLOW = BUILDER.comment("Allow the Summer Fairy? (True)").define("SummerFairyAllow", true);
        SUMMERFAIRYPASSIVE = BUILDER.comment("Summer Fairy Passive cooldown (0.0)").define("SummerFairyPassive", 0.0);
        // The four seasonal variants differ only in their A1 defaults: 580.0 for Spring and
        // Autumn, 60.0 here and 180.0 for Winter.
        SUMMERFAIRYA1 = BUILDER.comment("Summer Fairy A1 cooldown (60.0)").define("SummerFairyA1", 60.0);
        SUMMERFAIRYA2 = BUILDER.comment("Summer Fairy A2 cooldown (720.0)").define("SummerFairyA2", 720.0);
        SUMMERFAIRYA3 = BUILDER.comment("Summer Fairy A3 cooldown (0.0)").define("SummerFairyA3", 0.0);
        SUMMERFAIRYA4 = BUILDER.comment("Summer Fairy A4 cooldown (0.0)").define("SummerFairyA4", 0.0);
        SUMMERFAIRYHP = BUILDER.comment("Summer Fairy HP Modifier (-10.0)").define("SummerFairyHP", -10.0);
        SUMMERFAIRYHEIGHT = BUILDER.comment("Summer Fairy Height Modifier (-0.8)").define("SummerFairyHeight", -0.8);
        SUMMERFAIRYWIDTH = BUILDER.comment("Summer Fairy Width Modifier (-0.8)").define("SummerFairyWidth", -0.8);
        BUILDER.pop();

        //Autumn Fairy
        BUILDER.push("Autumn Fairy");

        AUTUMNFAIRYALLOW = BUILDER.comment("Allow the Autumn Fairy? (True)").define("AutumnFairyAllow", true);
        AUTUMNFAIRYPASSIVE = BUILDER.comment("Autumn Fairy Passive cooldown (0.0)").define("AutumnFairyPassive", 0.0);
        AUTUMNFAIRYA1 = BUILDER.comment("Autumn Fairy A1 cooldown (580.0)").define("AutumnFairyA1", 580.0);
        AUTUMNFAIRYA2 = BUILDER.comment("Autumn Fairy A2 cooldown (720.0)").define("AutumnFairyA2", 720.0);
        AUTUMNFAIRYA3 = BUILDER.comment("Autumn Fairy A3 cooldown (0.0)").define("AutumnFairyA3", 0.0);
        AUTUMNFAIRYA4 = BUILDER.comment("Autumn Fairy A4 cooldown (0.0)").define("AutumnFairyA4", 0.0);
        AUTUMNFAIRYHP = BUILDER.comment("Autumn Fairy HP Modifier (-10.0)").define("AutumnFairyHP", -10.0);
        AUTUMNFAIRYHEIGHT = BUILDER.comment("Autumn Fairy Height Modifier (-0.8)").define("AutumnFairyHeight", -0.8);
        AUTUMNFAIRYWIDTH = BUILDER.comment("Autumn Fairy Width Modifier (-0.8)").define("AutumnFairyWidth", -0.8);
        BUILDER.pop();

        //Winter Fairy
        BUILDER.push("Winter Fairy");

        WINTERFAIRYALLOW = BUILDER.comment("Allow the Winter Fairy? (True)").define("WinterFairyAllow", true);
        WINTERFAIRYPASSIVE = BUILDER.comment("Winter Fairy Passive cooldown (0.0)").define("WinterFairyPassive", 0.0);
        WINTERFAIRYA1 = BUILDER.comment("Winter Fairy A1 cooldown (180.0)").define("WinterFairyA1", 180.0);
        WINTERFAIRYA2 = BUILDER.comment("Winter Fairy A2 cooldown (720.0)").define("WinterFairyA2", 720.0);
        WINTERFAIRYA3 = BUILDER.comment("Winter Fairy A3 cooldown (0.0)").define("WinterFairyA3", 0.0);
        WINTERFAIRYA4 = BUILDER.comment("Winter Fairy A4 cooldown (0.0)").define("WinterFairyA4", 0.0);
        WINTERFAIRYHP = BUILDER.comment("Winter Fairy HP Modifier (-10.0)").define("WinterFairyHP", -10.0);
        WINTERFAIRYHEIGHT = BUILDER.comment("Winter Fairy Height Modifier (-0.8)").define("WinterFairyHeight", -0.8);
        WINTERFAIRYWIDTH = BUILDER.comment("Winter Fairy Width Modifier (-0.8)").define("WinterFairyWidth", -0.8);
        // After this pop the builder is back at the top level, which the Legacy push below needs
        // in order to make Legacy a sibling of the seasonal sections.
        BUILDER.pop();

        // Legacy stays open across the two following sections, so Light Fairy and Dark Fairy
        // become its children.
        BUILDER.push("Legacy");

        //Light Fairy
        BUILDER.push("Light Fairy");

        // Because this define sits inside Legacy, its path runs through Legacy and then Light
        // Fairy, and moving it out of Legacy would change that path so a value saved at the old
        // one no longer applies.
        LIGHTFAIRYALLOW = BUILDER.comment("Allow the Light Fairy? (True)").define("LightFairyAllow", true);
        LIGHTFAIRYPASSIVE = BUILDER.comment("Light Fairy Passive cooldown (0.0)").define("LightFairyPassive", 0.0);
        LIGHTFAIRYA1 = BUILDER.comment("Light Fairy A1 cooldown (360.0)").define("LightFairyA1", 360.0);
        LIGHTFAIRYA2 = BUILDER.comment("Light Fairy A2 cooldown (720.0)").define("LightFairyA2", 720.0);
        LIGHTFAIRYA3 = BUILDER.comment("Light Fairy A3 cooldown (0.0)").define("LightFairyA3", 0.0);
        LIGHTFAIRYA4 = BUILDER.comment("Light Fairy A4 cooldown (0.0)").define("LightFairyA4", 0.0);
        LIGHTFAIRYHP = BUILDER.comment("Light Fairy HP Modifier (-10.0)").define("LightFairyHP", -10.0);
        LIGHTFAIRYHEIGHT = BUILDER.comment("Light Fairy Height Modifier (-0.8)").define("LightFairyHeight", -0.8);
        LIGHTFAIRYWIDTH = BUILDER.comment("Light Fairy Width Modifier (-0.8)").define("LightFairyWidth", -0.8);
        // Closes only Light Fairy, so Legacy stays open and Dark Fairy is nested under it too.
        BUILDER.pop();

        //Dark Fairy
        BUILDER.push("Dark Fairy");

        DARKFAIRYALLOW = BUILDER.comment("Allow the Dark Fairy? (True)").define("DarkFairyAllow", true);
        DARKFAIRYPASSIVE = BUILDER.comment("Dark Fairy Passive cooldown (0.0)").define("DarkFairyPassive", 0.0);
        // Light and Dark differ only in A1, and this 820.0 default is the largest A1 cooldown in
        // the spec, compared with 360.0 for Light Fairy.
        DARKFAIRYA1 = BUILDER.comment("Dark Fairy A1 cooldown (820.0)").define("DarkFairyA1", 820.0);
        DARKFAIRYA2 = BUILDER.comment("Dark Fairy A2 cooldown (720.0)").define("DarkFairyA2", 720.0);
        DARKFAIRYA3 = BUILDER.comment("Dark Fairy A3 cooldown (0.0)").define("DarkFairyA3", 0.0);
        DARKFAIRYA4 = BUILDER.comment("Dark Fairy A4 cooldown (0.0)").define("DarkFairyA4", 0.0);
        DARKFAIRYHP = BUILDER.comment("Dark Fairy HP Modifier (-10.0)").define("DarkFairyHP", -10.0);
        DARKFAIRYHEIGHT = BUILDER.comment("Dark Fairy Height Modifier (-0.8)").define("DarkFairyHeight", -0.8);
        DARKFAIRYWIDTH = BUILDER.comment("Dark Fairy Width Modifier (-0.8)").define("DarkFairyWidth", -0.8);
        // The first pop closes Dark Fairy and the next closes Legacy, matching the two pushes
        // above and returning the builder to the top level before it is built.
        BUILDER.pop();
        BUILDER.pop();

        // Built only after every section is closed, so SPEC contains the settings of all six
        // variants.
        SPEC = BUILDER.build();
    }
}
