/*
 * Datapack provider that builds the mod's world-generation registries in one RegistrySetBuilder:
 * ore configured features, then ore placed features, then four biomes that reference placed
 * features and carvers. The constructor passes the builder to the Forge provider, which writes out
 * the resulting entries.
 */
package com.Welmetro.goeciamod.datagen.providers;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.world.biome.demon_wood_forest.DemonwoodForest;
import com.Welmetro.goeciamod.world.biome.duskwood_forest.DuskwoodForest;
import com.Welmetro.goeciamod.world.biome.elder_demonwood_wilds.ElderDemonwoodWilds;
import com.Welmetro.goeciamod.world.biome.end.VeinstoneEndBiome;
import com.Welmetro.goeciamod.world.feature.ModOreConfiguredFeatures;
import com.Welmetro.goeciamod.world.feature.ModOrePlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

/**
 * Writes the configured features, placed features and biomes of the mod as datapack entries. The
 * order matters: each bootstrap looks up entries of the one before it.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Static and shared, so every provider instance writes the same set.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModOreConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModOrePlacedFeatures::bootstrap)
            .m_254916_(Registries.f_256952_, ModWorldGenProvider::biomes);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries in the mod's namespace are written, so entries from other namespaces in the
        // lookup are left out.
        super(output, registries, BUILDER, Set.of(GoeciaMod.MOD_ID));
    }

    private static void biomes(BootstapContext<Biome> context) {
        // Holders from the placed-feature registry, which includes the ore entries registered
        // earlier in the builder.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        // Carvers are not built here, so these holders come from the registries supplied through
        // the constructor.
        HolderGetter<ConfiguredWorldCarver<?>> carvers = context.m_255420_(Registries.f_257003_);
        // Each line registers one biome under its key, and each biome factory receives both
        // getters to attach its features and carvers.
        context.m_255272_(DemonwoodForest.DEMONWOOD_BIOME_KEY, DemonwoodForest.createDemonWoodBiome(placedFeatures, carvers));
        context.m_255272_(DuskwoodForest.DUSKWOOD_FOREST_BIOME_KEY, DuskwoodForest.createBiome(placedFeatures, carvers));
        context.m_255272_(ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY, ElderDemonwoodWilds.createBiome(placedFeatures, carvers));
        context.m_255272_(VeinstoneEndBiome.VEINSTONE_END_BIOME_KEY, VeinstoneEndBiome.createBiome(placedFeatures, carvers));
    }
}
