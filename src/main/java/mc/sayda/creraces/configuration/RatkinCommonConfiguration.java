/*
 * Defines the Ratkin configuration in its own builder and spec. Besides the allow flag, the
 * passive cooldown, four ability cooldowns and HP, height and width modifiers that every race file
 * has, its single "Ratkin" section holds three more entries: a poison emitter duration, a venom
 * scaling value and a withdrawal duration. The static block defines all of them with their
 * defaults, pops the section and then builds SPEC. The returned handles are kept in the static
 * final fields below.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RatkinCommonConfiguration
{
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    static {
        // Every key, including the three extra effect entries, sits inside the "Ratkin" table
        // until the pop.
        BUILDER.push("Ratkin");
        RATKINALLOW = BUILDER.comment("Allow the Ratkin? (True)").define("RatkinAllow", true);
        // At 12.0, the smallest non-zero default of all the race files here.
        RATKINPASSIVE = BUILDER.comment("Ratkin Passive cooldown (12.0)").define("RatkinPassive", 12.0D);
        RATKINA1 = BUILDER.comment("Ratkin A1 cooldown (420.0)").define("RatkinA1", 420.0D);
        RATKINA2 = BUILDER.comment("Ratkin A2 cooldown (1200.0)").define("RatkinA2", 1200.0D);
        RATKINA3 = BUILDER.comment("Ratkin A3 cooldown (360.0)").define("RatkinA3", 360.0D);
        RATKINA4 = BUILDER.comment("Ratkin A4 cooldown (0.0)").define("RatkinA4", 0.0D);
        RATKINHP = BUILDER.comment("Ratkin HP Modifier (-4.0)").define("RatkinHP", -4.0D);

        //Ratkin size modifiers
        RATKINHEIGHT = BUILDER.comment("Ratkin Height Modifier (-0.35)").define("RatkinHeight", -0.35D);
        // Height and width share the same default of -0.35, but they are separate keys and can be
        // set independently.
        RATKINWIDTH = BUILDER.comment("Ratkin Width Modifier (-0.35)").define("RatkinWidth", -0.35D);

        //Duration of the poison emitter
        POISONEMITTER = BUILDER.comment("Poison Emitter duration (1200.0)").define("PoisonEmitter", 1200.0D);

        // Potency/duration of Ratkin effects
        RATVENOM = BUILDER.comment("Rat Venom effect scaling (0.2)").define("RatVenom", 0.2D);
        // A duration like the emitter entry, but with a default ten times larger: 12000.0 against
        // 1200.0.
        RATWITHDRAWAL = BUILDER.comment("Gnawstone Withdrawal effect duration (12000.0)").define("RatWithdrawal", 12000.0D);
        BUILDER.pop();

        // Built only after the pop, so all twelve fields are assigned before the spec is fixed.
        SPEC = BUILDER.build();
    }
        public static final ModConfigSpec.ConfigValue<Boolean> RATKINALLOW;

        public static final ModConfigSpec.ConfigValue<Double> RATKINPASSIVE;
        public static final ModConfigSpec.ConfigValue<Double> RATKINA1;
        public static final ModConfigSpec.ConfigValue<Double> RATKINA2;
        public static final ModConfigSpec.ConfigValue<Double> RATKINA3;
        public static final ModConfigSpec.ConfigValue<Double> RATKINA4;
        public static final ModConfigSpec.ConfigValue<Double> RATKINHP;
        public static final ModConfigSpec.ConfigValue<Double> RATKINHEIGHT;
        public static final ModConfigSpec.ConfigValue<Double> RATKINWIDTH;
        public static final ModConfigSpec.ConfigValue<Double> POISONEMITTER;
        /**
         * Of the entries in this file, the only one whose comment text calls it a scaling value
         * rather than a cooldown, duration or modifier.
         */
        public static final ModConfigSpec.ConfigValue<Double> RATVENOM;
        public static final ModConfigSpec.ConfigValue<Double> RATWITHDRAWAL;

}
