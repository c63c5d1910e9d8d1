package com.Welmetro.goeciamod.world.biome;

import com.Welmetro.goeciamod.world.biome.demon_wood_forest.DemonwoodForest;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * A TerraBlender region that puts Demonwood Forest into a neutral-to-warm, wet-to-humid inland
 * slice of the vanilla overworld climate space.
 */
public class ModOverworldRegion extends Region {
    /**
     * The name is this region's id and the weight sets its share against other regions of the same
     * type. The load test reads this region back as "overworld" with the single biome
     * demonwood_forest_biome.
     */
    public ModOverworldRegion(ResourceLocation name, RegionType type, int weight) {
        super(name, type, weight);
    }

    /**
     * Only the point list below changes anything. The registry argument is not read here.
     */
    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Points outside the list keep their vanilla biome.
        addModifiedVanillaOverworldBiomes(mapper, builder -> {
            // Cross product: 2 temperatures × 2 humidities × 1 continentalness span × 4 erosions ×
            // 2 depths × 4 weirdness slices gives 128 points. As in the sister regions, only points
            // the vanilla mapping holds (here those with EROSION_4) replace a biome.
            List<Climate.ParameterPoint> DEMONWOOD_POINTS =
                    new ParameterUtils.ParameterPointListBuilder()
                            .temperature(ParameterUtils.Temperature.NEUTRAL,
                                    ParameterUtils.Temperature.WARM)
                            .humidity(ParameterUtils.Humidity.WET,
                                    ParameterUtils.Humidity.HUMID)
                            .continentalness(
                                    ParameterUtils.Continentalness.span(
                                            ParameterUtils.Continentalness.NEAR_INLAND,
                                            ParameterUtils.Continentalness.FAR_INLAND))
                            .erosion(ParameterUtils.Erosion.EROSION_1,
                                    ParameterUtils.Erosion.EROSION_2,
                                    ParameterUtils.Erosion.EROSION_3,
                                    ParameterUtils.Erosion.EROSION_4)
                            .depth(ParameterUtils.Depth.SURFACE,
                                    ParameterUtils.Depth.FLOOR)
                            .weirdness(ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING,
                                    ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING,
                                    ParameterUtils.Weirdness.MID_SLICE_VARIANT_ASCENDING,
                                    ParameterUtils.Weirdness.MID_SLICE_VARIANT_DESCENDING)
                            .build();
            // Every point maps to the same key, so this region yields one distinct biome. Adding
            // another key would break the load test's expected "overworld:demonwood_forest_biome".
            DEMONWOOD_POINTS.forEach(point -> builder.replaceBiome(point, DemonwoodForest.DEMONWOOD_BIOME_KEY));
        });
    }
}
