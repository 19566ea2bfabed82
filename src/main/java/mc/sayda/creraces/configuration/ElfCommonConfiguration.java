/*
 * Declares settings for two races, Elf and Velox, in one NeoForge config spec, each in its own
 * top-level section with an allow switch, passive and A1 to A4 cooldowns, and HP, height and width
 * modifiers. The static block defines the Elf section, closes it, opens Velox, then builds SPEC
 * once from both, and other code reads the stored handles through get() after loading.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ElfCommonConfiguration {

    /**
     * Both sections share this builder, and it has to sit above the static block, since Java runs
     * static initializers in text order.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec SPEC;

    //Elf
    public static final ModConfigSpec.ConfigValue<Boolean> ELFALLOW;
    public static final ModConfigSpec.ConfigValue<Double> ELFPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> ELFA1;
    public static final ModConfigSpec.ConfigValue<Double> ELFA2;
    public static final ModConfigSpec.ConfigValue<Double> ELFA3;
    public static final ModConfigSpec.ConfigValue<Double> ELFA4;
    public static final ModConfigSpec.ConfigValue<Double> ELFHP;
    public static final ModConfigSpec.ConfigValue<Double> ELFHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> ELFWIDTH;

    //Velox
    public static final ModConfigSpec.ConfigValue<Boolean> VELOXALLOW;
    public static final ModConfigSpec.ConfigValue<Double> VELOXPASSIVE;
    public static final ModConfigSpec.ConfigValue<Double> VELOXA1;
    public static final ModConfigSpec.ConfigValue<Double> VELOXA2;
    public static final ModConfigSpec.ConfigValue<Double> VELOXA3;
    public static final ModConfigSpec.ConfigValue<Double> VELOXA4;
    public static final ModConfigSpec.ConfigValue<Double> VELOXHP;
    public static final ModConfigSpec.ConfigValue<Double> VELOXHEIGHT;
    public static final ModConfigSpec.ConfigValue<Double> VELOXWIDTH;

    static {

        //Elf
        BUILDER.push("Elf");

        ELFALLOW = BUILDER.comment("Allow the Elf? (True)").define("ElfAllow", true);
        ELFPASSIVE = BUILDER.comment("Elf Passive cooldown (0.0)").define("ElfPassive", 0.0);
        // define infers the value type from the default, so the decimal point matters: a plain 280
        // would give an Integer handle that cannot be assigned to this Double field.
        ELFA1 = BUILDER.comment("Elf A1 cooldown (280.0)").define("ElfA1", 280.0);
        ELFA2 = BUILDER.comment("Elf A2 cooldown (280.0)").define("ElfA2", 280.0);
        ELFA3 = BUILDER.comment("Elf A3 cooldown (400.0)").define("ElfA3", 400.0);
        ELFA4 = BUILDER.comment("Elf A4 cooldown (600.0)").define("ElfA4", 600.0);
        ELFHP = BUILDER.comment("Elf HP Modifier (0.0)").define("ElfHP", 0.0);
        // Plain define checks only the type, not a range, so any Double is accepted for this
        // modifier, negative ones included.
        ELFHEIGHT = BUILDER.comment("Elf Height Modifier (0.1)").define("ElfHeight", 0.1);
        ELFWIDTH = BUILDER.comment("Elf Width Modifier (0.0)").define("ElfWidth", 0.0);
        // This pop must come before the Velox push, because otherwise Velox would nest inside Elf
        // and its keys would move under the Elf section.
        BUILDER.pop();

        //Velox
        BUILDER.push("Velox");

        VELOXALLOW = BUILDER.comment("Allow the Velox? (True)").define("VeloxAllow", true);
        VELOXPASSIVE = BUILDER.comment("Velox Passive cooldown (12.0)").define("VeloxPassive", 12.0);
        VELOXA1 = BUILDER.comment("Velox A1 cooldown (100.0)").define("VeloxA1", 100.0);
        VELOXA2 = BUILDER.comment("Velox A2 cooldown (80.0)").define("VeloxA2", 80.0);
        VELOXA3 = BUILDER.comment("Velox A3 cooldown (0.0)").define("VeloxA3", 0.0);
        VELOXA4 = BUILDER.comment("Velox A4 cooldown (0.0)").define("VeloxA4", 0.0);
        VELOXHP = BUILDER.comment("Velox HP Modifier (0.0)").define("VeloxHP", 0.0);
        VELOXHEIGHT = BUILDER.comment("Velox Height Modifier (0.1)").define("VeloxHeight", 0.1);
        VELOXWIDTH = BUILDER.comment("Velox Width Modifier (0.0)").define("VeloxWidth", 0.0);
        BUILDER.pop();

        // Built after both sections close, so SPEC covers Elf and Velox together.
        SPEC = BUILDER.build();
    }
}
