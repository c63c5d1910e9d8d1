/*
 * Builds the Demonwood forest biome from a spawn list, a generation settings builder and climate
 * values, and CommonBiomeGen.biome combines them into the result. The settings builder gets the
 * mod's own vegetation first, then CommonBiomeGen's shared overworld generation, then default
 * features. createDemonWoodBiome needs placed-feature and carver lookups, because the mod's
 * features are resolved by key through placedFeatures.
 */
package com.Welmetro.goeciamod.world.biome.demon_wood_forest;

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

public class DemonwoodForest {

    /**
     * This stays null and is handed to CommonBiomeGen.biome as the music argument.
     */
    @Nullable
    private static final Music NORMAL_MUSIC = null;

    /**
     * The id goeciamod:demonwood_forest_biome is how other code finds this biome.
     */
    public static final ResourceKey<Biome> DEMONWOOD_BIOME_KEY = ResourceKey.m_135785_(
            Registries.f_256952_,
            new ResourceLocation("goeciamod", "demonwood_forest_biome")
    );

    /**
     * Each call builds a new Biome from fresh builders, so calls share no state.
     */
    public static Biome createDemonWoodBiome(HolderGetter<PlacedFeature> placedFeatures,
                                             HolderGetter<ConfiguredWorldCarver<?>> configuredCarvers) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.m_126792_(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder = new BiomeGenerationSettings.Builder(placedFeatures, configuredCarvers);

        // Features within one decoration step generate in the order they are added. Minecraft
        // rejects biome sets whose shared features appear in conflicting orders, so these five mod
        // features must keep the same relative order in every biome that uses them.
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION, placedFeatures.m_255043_(ModOrePlacedFeatures.MAGICAL_TREE_PLACED));
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION, placedFeatures.m_255043_(ModOrePlacedFeatures.UMBRAL_BLOOM_PLACED));
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION, placedFeatures.m_255043_(ModOrePlacedFeatures.FLOWER));
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION, placedFeatures.m_255043_(ModOrePlacedFeatures.FLOWER2));
        biomeBuilder.m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION, placedFeatures.m_255043_(ModOrePlacedFeatures.FLOWER3));

        // Here shared generation comes after the mod's vegetation, whereas DuskwoodForest adds it
        // first. Any feature both files put in the same step must still end up in a consistent
        // order.
        CommonBiomeGen.globalOverworldGeneration(biomeBuilder);

        BiomeDefaultFeatures.m_126757_(biomeBuilder);
        BiomeDefaultFeatures.m_126814_(biomeBuilder);
        BiomeDefaultFeatures.m_126822_(biomeBuilder);
        BiomeDefaultFeatures.m_126724_(biomeBuilder);
        BiomeDefaultFeatures.m_126730_(biomeBuilder);

        // Rain, the values 0.9f and 1.0f, both builders and the null music go to
        // CommonBiomeGen.biome, which assembles the final Biome.
        return CommonBiomeGen.biome(
                Biome.Precipitation.RAIN,
                0.9f,
                1.0f,
                spawnBuilder,
                biomeBuilder,
                NORMAL_MUSIC
        );
    }
}
