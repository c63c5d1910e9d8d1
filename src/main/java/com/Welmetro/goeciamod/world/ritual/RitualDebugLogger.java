/*
 * Forwards ritual log messages to the mod logger, but only while the ritual debug config option is
 * enabled.
 */
package com.Welmetro.goeciamod.world.ritual;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.config.ModConfig;

public final class RitualDebugLogger {
    /**
     * The private constructor keeps this a static-only utility.
     */
    private RitualDebugLogger() {
    }

    public static void debug(String message, Object... args) {
        if (!ModConfig.ENABLE_RITUAL_DEBUG_LOGGING.get()) {
            return;
        }
        GoeciaMod.LOGGER.debug(message, args);
    }
}
