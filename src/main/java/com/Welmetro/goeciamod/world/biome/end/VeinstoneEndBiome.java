/*
 * Builds the veinstone End biome that VeinstoneEndBiomeSource returns for islands marked
 * VEINSTONE_END. It resolves three EndPlacements entries at three generation steps from the
 * supplied lookup. It fills one spawn builder through BiomeDefaultFeatures, then puts both into a
 * Biome.BiomeBuilder with fixed numeric settings, special effects and a null music value. Fresh
 * builders are used on each call.
 */
package com.Welmetro.goeciamod.world.biome.end;

import javax.annotation.Nullable;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.placement.EndPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class VeinstoneEndBiome {
    /**
     * Key goeciamod:veinstone_end; VeinstoneEndBiomeSource's codec resolves its veinstone holder
     * by this key.
     */
    public static final ResourceKey<Biome> VEINSTONE_END_BIOME_KEY = ResourceKey.m_135785_(
            Registries.f_256952_,
            new ResourceLocation("goeciamod", "veinstone_end")
    );

    @Nullable
    private static final Music NORMAL_MUSIC = null;

    private VeinstoneEndBiome() {
    }

    public static Biome createBiome(
            HolderGetter<PlacedFeature> placedFeatures,
            HolderGetter<ConfiguredWorldCarver<?>> configuredCarvers
    ) {
        MobSpawnSettings.Builder spawnBuilder = new MobSpawnSettings.Builder();
        // The spawn builder gets this single BiomeDefaultFeatures call and nothing else.
        BiomeDefaultFeatures.m_126812_(spawnBuilder);

        BiomeGenerationSettings.Builder biomeBuilder =
                new BiomeGenerationSettings.Builder(placedFeatures, configuredCarvers);
        // Each entry goes to a different step: RAW_GENERATION, LOCAL_MODIFICATIONS and
        // VEGETAL_DECORATION.
        biomeBuilder.m_255419_(
                GenerationStep.Decoration.RAW_GENERATION,
                placedFeatures.m_255043_(EndPlacements.f_195257_)
        );
        biomeBuilder.m_255419_(
                GenerationStep.Decoration.LOCAL_MODIFICATIONS,
                placedFeatures.m_255043_(EndPlacements.f_195255_)
        );
        biomeBuilder.m_255419_(
                GenerationStep.Decoration.VEGETAL_DECORATION,
                placedFeatures.m_255043_(EndPlacements.f_195256_)
        );

        // The numeric and colour arguments are passed through exactly as written, and the two
        // builders are built here through m_48381_ and m_255380_.
        return new Biome.BiomeBuilder()
                .m_264558_(false)
                .m_47609_(0.5F)
                .m_47611_(0.0F)
                .m_47603_(new BiomeSpecialEffects.Builder()
                        .m_48034_(4159204)
                        .m_48037_(329011)
                        .m_48019_(7368816)
                        .m_48040_(0)
                        .m_48027_(AmbientMoodSettings.f_47387_)
                        .m_48021_(NORMAL_MUSIC)
                        .m_48018_())
                .m_47605_(spawnBuilder.m_48381_())
                .m_47601_(biomeBuilder.m_255380_())
                .m_47592_();
    }
}
