/*
 * Builds the Duskwood forest biome that DuskwoodRegion places in the overworld. createBiome fills
 * a spawn list and a generation settings builder in this order: CommonBiomeGen's shared overworld
 * generation, default features, the mod's Duskwood tree and undergrowth, then more default
 * features. It passes both builders, with rain and its climate values, to CommonBiomeGen.biome.
 * Only static members are used, and the private constructor prevents instances.
 */
package com.Welmetro.goeciamod.world.biome.duskwood_forest;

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

public final class DuskwoodForest {
    @Nullable
    private static final Music NORMAL_MUSIC = null;
    /**
     * DuskwoodRegion reads this key when it rewrites climate points, so changing the id changes
     * which biome the region places.
     */
    public static final ResourceKey<Biome> DUSKWOOD_FOREST_BIOME_KEY = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("goeciamod", "duskwood_forest_biome"));

    private DuskwoodForest(){
    }

    /**
     * Returns a fresh Biome on each call, and both lookups feed the generation builder, which
     * resolves features and carvers through them.
     */
    public static Biome createBiome(HolderGetter<PlacedFeature> placedFeatures,
                                    HolderGetter<ConfiguredWorldCarver<?>> configuredCarvers){

        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.m_126796_(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(placedFeatures, configuredCarvers);

        // Shared generation goes in before any other feature here, unlike DemonwoodForest, which
        // adds its own vegetation first.
        CommonBiomeGen.globalOverworldGeneration(biomeBuilder);

        BiomeDefaultFeatures.m_126826_(biomeBuilder);
        BiomeDefaultFeatures.m_126828_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        BiomeDefaultFeatures.m_126822_(biomeBuilder);

        // The mod's tree and plants sit between two groups of default features, and within
        // VEGETAL_DECORATION they run in insertion order. Moving them changes what generates
        // first. It can also clash with the order in other biomes that share UMBRAL_BLOOM_PLACED,
        // such as DemonwoodForest.
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.DUSKWOOD_TREE_PLACED));

        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.ASHWORT_DENSE_PLACED));
        // Both UMBRAL_BLOOM_PLACED and UMBRAL_BLOOM_DENSE_PLACED are added, so the two placements
        // generate independently in the same step.
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.UMBRAL_BLOOM_PLACED));
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(ModOrePlacedFeatures.UMBRAL_BLOOM_DENSE_PLACED));

        BiomeDefaultFeatures.m_126720_(biomeBuilder);
        BiomeDefaultFeatures.m_126718_(biomeBuilder);
        BiomeDefaultFeatures.m_126730_(biomeBuilder);
        BiomeDefaultFeatures.m_126745_(biomeBuilder);
        BiomeDefaultFeatures.m_194737_(biomeBuilder);

        // The values 0.25f and 0.85f are lower than DemonwoodForest's 0.9f and 1.0f, and music is
        // again the null constant.
        return CommonBiomeGen.biome(
                Biome.Precipitation.RAIN,
                0.25f,
                0.85f,
                spawnBuilder,
                biomeBuilder,
                NORMAL_MUSIC
        );
    }
}
