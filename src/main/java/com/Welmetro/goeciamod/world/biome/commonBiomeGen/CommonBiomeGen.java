package com.Welmetro.goeciamod.world.biome.commonBiomeGen;

import javax.annotation.Nullable;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.sounds.Music;
import net.minecraft.util.Mth;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

/**
 * Shared pieces of the mod's overworld biomes: the vanilla underground generation every biome
 * gets, and the final biome assembly.
 */
public final class CommonBiomeGen {
    /**
     * Private so the class is only reached through its static methods.
     */
    private CommonBiomeGen() {
    }

    /**
     * Carvers and lakes, amethyst geodes, monster rooms, underground variety, springs and surface
     * freezing, in the order the vanilla overworld biomes add them.
     */
    public static void globalOverworldGeneration(BiomeGenerationSettings.Builder builder) {
        BiomeDefaultFeatures.m_194720_(builder);
        BiomeDefaultFeatures.m_194736_(builder);
        BiomeDefaultFeatures.m_194722_(builder);
        BiomeDefaultFeatures.m_194724_(builder);
        BiomeDefaultFeatures.m_126770_(builder);
        BiomeDefaultFeatures.m_126774_(builder);
    }

    /**
     * Only NONE turns precipitation off. Water colours are the vanilla defaults, and the sky
     * colour follows the temperature.
     */
    public static Biome biome(Biome.Precipitation precipitation, float temperature, float downfall,
                              MobSpawnSettings.Builder spawnBuilder, BiomeGenerationSettings.Builder biomeBuilder,
                              @Nullable Music music) {
        // Colours are packed 0xRRGGBB ints. The music may be null, as the parameter allows, and is
        // passed on as it is.
        return new Biome.BiomeBuilder()
                .m_264558_(precipitation != Biome.Precipitation.NONE)
                .m_47609_(temperature)
                .m_47611_(downfall)
                .m_47603_(new BiomeSpecialEffects.Builder()
                        .m_48034_(0x3F76E4)
                        .m_48037_(0x050533)
                        .m_48019_(0xC0D8FF)
                        .m_48040_(skyColor(temperature))
                        .m_48027_(AmbientMoodSettings.f_47387_)
                        .m_48021_(music)
                        .m_48018_())
                .m_47605_(spawnBuilder.m_48381_())
                .m_47601_(biomeBuilder.m_255380_())
                .m_47592_();
    }

    /**
     * The hue moves from 0.67 at the coldest to 0.57 at the warmest, and the saturation from 0.4
     * to 0.6.
     */
    private static int skyColor(float temperature) {
        // Temperatures beyond ±3 clamp to ±1. For example, 0.8 gives t ≈ 0.267, hue ≈ 0.607 and
        // saturation ≈ 0.527.
        float t = Mth.m_14036_(temperature / 3.0F, -1.0F, 1.0F);
        // HSBtoRGB puts 0xFF alpha in the top byte. The mask keeps only the RGB bits the effects
        // builder takes.
        return java.awt.Color.HSBtoRGB(0.62F - t * 0.05F, 0.5F + t * 0.1F, 1.0F) & 0xFFFFFF;
    }
}
