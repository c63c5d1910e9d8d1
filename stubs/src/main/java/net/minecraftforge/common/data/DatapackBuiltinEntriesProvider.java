// Stand-in for Forge's DatapackBuiltinEntriesProvider: keeps the RegistrySetBuilder whose entries become datapack registry entries.
package net.minecraftforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.loading.StandInLoader;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;

    /**
     * Output and mod ids go unused; Forge writes these mods' entries as JSON.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
    }

    // host, on world creation: the mod's GatherDataEvent subscribers add their providers, whose entries fill the game's registries
    public static void buildDatapackRegistries() {
        if (StandInLoader.modBus() == null) return;
        DataGenerator generator = new DataGenerator();
        StandInLoader.modBus().post(new GatherDataEvent(generator));
        for (DataProvider p : generator.providers) if (p instanceof DatapackBuiltinEntriesProvider d) d.builder.build();
    }
}
