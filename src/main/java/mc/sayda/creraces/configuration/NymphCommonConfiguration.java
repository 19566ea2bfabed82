/*
 * Declares the configuration entries shared by four races (Oread, Naiad, Dryad and Aurai) in one
 * ModConfigSpec. The static block runs from top to bottom on one builder: it opens one section per
 * race, defines each entry with its default value, closes the section, and finally builds SPEC.
 * Each define call returns a ConfigValue handle, which is stored in a public static final field
 * declared below the block. Every race gets an allow flag, a passive cooldown, four ability
 * cooldowns and HP, height and width modifiers. Only the Dryad section also has a pocket room
 * limit and a blessing cost.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class NymphCommonConfiguration
{
    /**
     * Must be declared above the static block, because static initializers run in textual order.
     * If it were moved below, it would still be null when push is first called.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned only once the builder has taken every section and entry. Anything defined on
     * BUILDER after that point does not reach this spec.
     */
    public static final ModConfigSpec SPEC;

    static
    {
        // Keys defined before the matching pop at the end of this section sit inside an "Oread"
        // table, so the entry below is stored as Oread.OreadAllow.
        BUILDER.push("Oread");
        //Whether the Oread race is allowed
        OREADALLOW = BUILDER.comment("Allow the Oread? (True)").define("OreadAllow", true);

        //Default Ability cooldowns
        OREADPASSIVE = BUILDER.comment("Oread Passive cooldown (500.0)").define("OreadPassive", 500.0D);
        // The default is the second argument to define. The number in parentheses in the comment
        // text is only shown to users and has to be kept equal to it by hand, for example 240.0
        // here.
        OREADA1 = BUILDER.comment("Oread A1 cooldown (240.0)").define("OreadA1", 240.0D);
        OREADA2 = BUILDER.comment("Oread A2 cooldown (360.0)").define("OreadA2", 360.0D);
        OREADA3 = BUILDER.comment("Oread A3 cooldown (0.0)").define("OreadA3", 0.0D);
        OREADA4 = BUILDER.comment("Oread A4 cooldown (100.0)").define("OreadA4", 100.0D);

        //Modifier values for the Oread
        OREADHP = BUILDER.comment("Oread HP Modifier (-4.0)").define("OreadHP", -4.0D);
        OREADHEIGHT = BUILDER.comment("Oread Height Modifier (0.1)").define("OreadHeight", 0.1D);
        OREADWIDTH = BUILDER.comment("Oread Width Modifier (0.0)").define("OreadWidth", 0.0D);
        // Returns the builder to the root level, so that the next push creates a sibling section
        // rather than one nested under Oread.
        BUILDER.pop();


        //Naiad
        BUILDER.push("Naiad");
        // Same layout as the Oread section. Only the defaults and key strings differ.
        NAIADALLOW = BUILDER.comment("Allow the Naiad? (True)").define("NaiadAllow", true);
        NAIADPASSIVE = BUILDER.comment("Naiad Passive cooldown (0.0)").define("NaiadPassive", 0.0D);
        NAIADA1 = BUILDER.comment("Naiad A1 cooldown (180.0)").define("NaiadA1", 180.0D);
        NAIADA2 = BUILDER.comment("Naiad A2 cooldown (240.0)").define("NaiadA2", 240.0D);
        NAIADA3 = BUILDER.comment("Naiad A3 cooldown (480.0)").define("NaiadA3", 480.0D);
        NAIADA4 = BUILDER.comment("Naiad A4 cooldown (720.0)").define("NaiadA4", 720.0D);
        NAIADHP = BUILDER.comment("Naiad HP Modifier (-4.0)").define("NaiadHP", -4.0D);
        NAIADHEIGHT = BUILDER.comment("Naiad Height Modifier (0.1)").define("NaiadHeight", 0.1D);
        NAIADWIDTH = BUILDER.comment("Naiad Width Modifier (0.0)").define("NaiadWidth", 0.0D);
        BUILDER.pop();

        //Dryad
        BUILDER.push("Dryad");
        // The key string, not the field name, is what is written to the config file. Changing a
        // key leaves any value already saved under the old key unread, and the entry starts again
        // from its default.
        DRYADALLOW = BUILDER.comment("Allow the Dryad? (True)").define("DryadAllow", true);
        DRYADPASSIVE = BUILDER.comment("Dryad Passive cooldown (0.0)").define("DryadPassive", 0.0D);
        DRYADA1 = BUILDER.comment("Dryad A1 cooldown (120.0)").define("DryadA1", 120.0D);
        DRYADA2 = BUILDER.comment("Dryad A2 cooldown (240.0)").define("DryadA2", 240.0D);
        DRYADA3 = BUILDER.comment("Dryad A3 cooldown (480.0)").define("Dryad3", 480.0D);
        DRYADA4 = BUILDER.comment("Dryad A4 cooldown (1800.0)").define("Dryad4", 1800.0D);
        DRYADHP = BUILDER.comment("Dryad HP Modifier (-4.0)").define("DryadHP", -4.0D);
        DRYADHEIGHT = BUILDER.comment("Dryad Height Modifier (0.1)").define("DryadHeight", 0.1D);
        DRYADWIDTH = BUILDER.comment("Dryad Width Modifier (0.0)").define("DryadWidth", 0.0D);

        //The max amount of pocket room expansions a Dryad can do
        DRYADPOCKETLIMIT = BUILDER.comment("Max amount of pocket room expansions allowed (8.0)").define("DryadPocketLimit", 8.0D);
        //The cost for blessing items
        DRYADBLESSINGCOST = BUILDER.comment("The cost for blessing items (500.0)").define("DryadBlessingCost", 500.0D);
        // Closes the Dryad section, which also holds the two Dryad-only entries above.
        BUILDER.pop();
        //Aurai
        BUILDER.push("Aurai");
        AURAIALLOW = BUILDER.comment("Allow the Aurai? (True)").define("AuraiAllow", true);
        AURAIPASSIVE = BUILDER.comment("Aurai Passive cooldown (0.0)").define("AuraiPassive", 0.0D);
        AURAIA1 = BUILDER.comment("Aurai A1 cooldown (120.0)").define("AuraiA1", 120.0D);
        AURAIA2 = BUILDER.comment("Aurai A2 cooldown (320.0)").define("AuraiA2", 320.0D);
        AURAIA3 = BUILDER.comment("Aurai A3 cooldown (480.0)").define("AuraiA3", 480.0D);
        AURAIA4 = BUILDER.comment("Aurai A4 cooldown (1200.0)").define("AuraiA4", 1200.0D);
        AURAIHP = BUILDER.comment("Aurai HP Modifier (-4.0)").define("AuraiHP", -4.0D);
        AURAIHEIGHT = BUILDER.comment("Aurai Height Modifier (0.1)").define("AuraiHeight", 0.1D);
        AURAIWIDTH = BUILDER.comment("Aurai Width Modifier (0.0)").define("AuraiWidth", 0.0D);
        BUILDER.pop();
        // Runs after the last pop, so every section is closed and every field below has been
        // assigned before the spec is fixed.
        SPEC = BUILDER.build(); }

        /**
         * Java allows these fields to be assigned by simple name in the static block above, even
         * though they are declared later. As finals, each must be assigned exactly once there.
         */
        public static final ModConfigSpec.ConfigValue<Boolean> OREADALLOW;
        public static final ModConfigSpec.ConfigValue<Double> OREADPASSIVE;
        public static final ModConfigSpec.ConfigValue<Double> OREADA1;
        public static final ModConfigSpec.ConfigValue<Double> OREADA2;
        public static final ModConfigSpec.ConfigValue<Double> OREADA3;
        public static final ModConfigSpec.ConfigValue<Double> OREADA4;
        public static final ModConfigSpec.ConfigValue<Double> OREADHP;
        public static final ModConfigSpec.ConfigValue<Double> OREADHEIGHT;
        public static final ModConfigSpec.ConfigValue<Double> OREADWIDTH;

        //Naiad
        public static final ModConfigSpec.ConfigValue<Boolean> NAIADALLOW;
        public static final ModConfigSpec.ConfigValue<Double> NAIADPASSIVE;
        public static final ModConfigSpec.ConfigValue<Double> NAIADA1;
        public static final ModConfigSpec.ConfigValue<Double> NAIADA2;
        public static final ModConfigSpec.ConfigValue<Double> NAIADA3;
        public static final ModConfigSpec.ConfigValue<Double> NAIADA4;
        public static final ModConfigSpec.ConfigValue<Double> NAIADHP;
        public static final ModConfigSpec.ConfigValue<Double> NAIADHEIGHT;
        public static final ModConfigSpec.ConfigValue<Double> NAIADWIDTH;

        //Dryad
        public static final ModConfigSpec.ConfigValue<Boolean> DRYADALLOW;
        public static final ModConfigSpec.ConfigValue<Double> DRYADPASSIVE;
        public static final ModConfigSpec.ConfigValue<Double> DRYADA1;
        public static final ModConfigSpec.ConfigValue<Double> DRYADA2;
        public static final ModConfigSpec.ConfigValue<Double> DRYADA3;
        public static final ModConfigSpec.ConfigValue<Double> DRYADA4;
        public static final ModConfigSpec.ConfigValue<Double> DRYADHP;
        public static final ModConfigSpec.ConfigValue<Double> DRYADHEIGHT;
        public static final ModConfigSpec.ConfigValue<Double> DRYADWIDTH;
        /**
         * Only the Dryad section defines this field and the one after it. The other nymph races
         * have no matching entry.
         */
        public static final ModConfigSpec.ConfigValue<Double> DRYADPOCKETLIMIT;
        public static final ModConfigSpec.ConfigValue<Double> DRYADBLESSINGCOST;

        //Aurai
        public static final ModConfigSpec.ConfigValue<Boolean> AURAIALLOW;
        public static final ModConfigSpec.ConfigValue<Double> AURAIPASSIVE;
        public static final ModConfigSpec.ConfigValue<Double> AURAIA1;
        public static final ModConfigSpec.ConfigValue<Double> AURAIA2;
        public static final ModConfigSpec.ConfigValue<Double> AURAIA3;
        public static final ModConfigSpec.ConfigValue<Double> AURAIA4;
        public static final ModConfigSpec.ConfigValue<Double> AURAIHP;
        public static final ModConfigSpec.ConfigValue<Double> AURAIHEIGHT;
        public static final ModConfigSpec.ConfigValue<Double> AURAIWIDTH;

}
