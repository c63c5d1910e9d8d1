// Stand-in for Forge's ModLoadingContext: config registration, loaded at once from <game dir>/config.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.StandInLoader;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        ModConfig config = new ModConfig(type, spec, fileName);
        configs.add(config);
        // Every config type loads at once here; Forge loads SERVER configs per world.
        config.load(StandInLoader.gameDir().resolve("config"));
    }

    public List<ModConfig> configs() { return List.copyOf(configs); } // host side

    /** Host side: re-reads every registered config file (after an admin edited it). */
    public void reloadConfigs() {
        for (ModConfig c : configs) c.load(StandInLoader.gameDir().resolve("config"));
    }
}
