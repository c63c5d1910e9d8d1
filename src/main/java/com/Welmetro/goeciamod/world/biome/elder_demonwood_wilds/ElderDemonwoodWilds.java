/*
 * Builds the Biome for the elder demonwood wilds from lookups of placed features and carvers. The
 * spawn builder gets one BiomeDefaultFeatures call, and the generation builder gets five mod
 * placed features at the VEGETAL_DECORATION step, then CommonBiomeGen.globalOverworldGeneration
 * and four more BiomeDefaultFeatures calls. Both builders then go to CommonBiomeGen.biome together
 * with RAIN, the two float arguments and the music field. The class has no state and cannot be
 * instantiated, so createBiome can be called any number of times.
 */
package com.Welmetro.goeciamod.world.biome.elder_demonwood_wilds;

import com.Welmetro.goeciamod.world.biome.commonBiomeGen.CommonBiomeGen;
import com.Welmetro.goeciamod.world.feature.ModOrePlacedFeatures;

import javax.annotation.Nullable;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class ElderDemonwoodWilds {
    private ElderDemonwoodWilds() {
    }

    /**
     * Key under Registries.f_256952_ with id goeciamod:elder_demonwood_wilds_biome, which the
     * biome returned by createBiome is meant to be stored under.
     */
    public static final ResourceKey<Biome> ELDER_DEMONWOOD_WILDS_BIOME_KEY = ResourceKey.m_135785_(
            Registries.f_256952_,
            new ResourceLocation("goeciamod", "elder_demonwood_wilds_biome")
    );

    /**
     * Always null and handed to CommonBiomeGen.biome, so that method gets no Music for this biome.
     */
    @Nullable
    private static final Music NORMAL_MUSIC = null;

    public static Biome createBiome(
            HolderGetter<PlacedFeature> placedFeatures,
            HolderGetter<ConfiguredWorldCarver<?>> configuredCarvers
    ) {
        // A fresh builder on each call, so spawn settings are never shared between built biomes.
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.m_126792_(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder =
                new BiomeGenerationSettings.Builder(placedFeatures, configuredCarvers);

        // Each of the five keys is resolved through placedFeatures.m_255043_ and passed with the
        // same step, in the order written here.
        biomeBuilder.m_255419_(
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.ELDER_DEMONWOOD_TREE_PLACED)
        );

        biomeBuilder.m_255419_(
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.ASHWORT_PLACED)
        );

        biomeBuilder.m_255419_(
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.ASHWORT_DENSE_PLACED)
        );

        biomeBuilder.m_255419_(
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.UMBRAL_BLOOM_PLACED)
        );

        biomeBuilder.m_255419_(
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.UMBRAL_BLOOM_DENSE_PLACED)
        );

        // Runs after the mod features, so whatever these shared calls put on the builder follows
        // the five entries above.
        CommonBiomeGen.globalOverworldGeneration(biomeBuilder);
        BiomeDefaultFeatures.m_126757_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        BiomeDefaultFeatures.m_126822_(biomeBuilder);
        BiomeDefaultFeatures.m_126730_(biomeBuilder);

        // Both builders are handed over unbuilt, so CommonBiomeGen.biome is the one that finishes
        // them.
        return CommonBiomeGen.biome(
                Biome.Precipitation.RAIN,
                0.95F,
                0.35F,
                spawnBuilder,
                biomeBuilder,
                NORMAL_MUSIC
        );
    }
}
