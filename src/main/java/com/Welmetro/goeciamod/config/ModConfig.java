/*
 * Builds one Forge config spec in a static block, defining four boolean switches under the
 * sections gui, death and debug. Each push is paired with a pop so that every key lands in its own
 * section, such as gui.enableFeatureX. SPEC is built only after every value is defined.
 */
package com.Welmetro.goeciamod.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ModConfig {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLE_FEATURE_X;
    public static final ForgeConfigSpec.BooleanValue ENABLE_FEATURE_Y;
    public static final ForgeConfigSpec.BooleanValue ENABLE_GRAVE_COMMAND_PROTECTION;
    public static final ForgeConfigSpec.BooleanValue ENABLE_RITUAL_DEBUG_LOGGING;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("gui");
        ENABLE_FEATURE_X = builder.comment("Enable GUI feature X.").define("enableFeatureX", true);
        ENABLE_FEATURE_Y = builder.comment("Enable GUI feature Y.").define("enableFeatureY", true);
        builder.pop();
        builder.push("death");
        // Grave protection and ritual debug logging default to off, unlike the two gui switches.
        ENABLE_GRAVE_COMMAND_PROTECTION = builder
                .comment("Prevent commands such as /setblock and /fill from replacing protected graves.")
                .define("enableGraveCommandProtection", false);
        builder.pop();
        builder.push("debug");
        ENABLE_RITUAL_DEBUG_LOGGING = builder
                .comment("Enable verbose ritual diagnostics in hot paths. Disabled by default for production servers.")
                .define("enableRitualDebugLogging", false);
        builder.pop();

        SPEC = builder.build();
    }

    private ModConfig() {
    }
}
