/*
 * Declares the Elementalist's settings for a NeoForge config spec: an allow switch, passive and A1
 * to A4 cooldowns, and HP, height and width modifiers. The static block defines each one inside an
 * Elementalist section, keeps the returned handles in the fields, then builds SPEC, and other code
 * reads a setting through its handle's get() once the spec is loaded.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ElementalistCommonConfiguration {

    /**
     * The static block uses this builder, so the field must stay above that block, because Java
     * runs static initializers in text order.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec SPEC;

    //Elementalist
    public static final ModConfigSpec.ConfigValue<Boolean> ELEMENTALISTALLOW;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA1;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA2;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA3;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTA4;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTHP;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> ELEMENTALISTWIDTH;


    static {

        //Elementalist
        BUILDER.push("Elementalist");

        ELEMENTALISTALLOW = BUILDER.comment("Allow the Elementalist? (True)").define("ElementalistAllow", true);
        ELEMENTALISTPASSIVE = BUILDER.comment("Elementalist Passive cooldown (0.0)").define("ElementalistPassive", 0.0);
        ELEMENTALISTA1 = BUILDER.comment("Elementalist A1 cooldown (0.0)").define("ElementalistA1", 0.0);
        // The number in the comment text is only wording, while the real default is the define
        // argument, so the two must be edited together.
        ELEMENTALISTA2 = BUILDER.comment("Elementalist A2 cooldown (220.0)").define("ElementalistA2", 220.0);
        ELEMENTALISTA3 = BUILDER.comment("Elementalist A3 cooldown (260.0)").define("ElementalistA3", 260.0);
        ELEMENTALISTA4 = BUILDER.comment("Elementalist A4 cooldown (260.0)").define("ElementalistA4", 260.0);
        ELEMENTALISTHP = BUILDER.comment("Elementalist HP Modifier (0.0)").define("ElementalistHP", 0.0);
        ELEMENTALISTHEIGHT = BUILDER.comment("Elementalist Height Modifier (0.0)").define("ElementalistHeight", 0.0);
        ELEMENTALISTWIDTH = BUILDER.comment("Elementalist Width Modifier (0.0)").define("ElementalistWidth", 0.0);
        BUILDER.pop();

        // build() runs after the last pop, so SPEC contains every setting defined above.
        SPEC = BUILDER.build();
    }
}
