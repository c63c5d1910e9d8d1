/*
 * Registers a TerraBlender region that lets the Duskwood forest biome take over part of the
 * vanilla overworld climate space. The constructor hands name, region type and weight to Region
 * unchanged. When TerraBlender calls addBiomes, the vanilla overworld layout is copied, and a grid
 * of climate points in that copy is rewritten to the key defined in DuskwoodForest.
 */
package com.Welmetro.goeciamod.world.biome;

import com.Welmetro.goeciamod.world.biome.duskwood_forest.DuskwoodForest;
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

public class DuskwoodRegion extends Region {
    /**
     * The weight goes straight to Region, which TerraBlender uses to choose how often this region
     * is picked against other regions.
     */
    public DuskwoodRegion(ResourceLocation name, RegionType type, int weight) {
        super(name, type, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Work starts from a copy of the vanilla overworld mapping, so every point not rewritten
        // below keeps its vanilla biome.
        addModifiedVanillaOverworldBiomes(mapper, builder -> {
            // The builder makes every combination of the listed values: 2 temperatures × 3
            // humidities × 2 continentalness spans × 4 erosions × 2 depths × 4 weirdness slices
            // gives 384 points. The second span, MID_INLAND to FAR_INLAND, lies inside the first,
            // yet each counts as its own entry.
            List<Climate.ParameterPoint> DUSKWOOD_POINTS =
                    new ParameterUtils.ParameterPointListBuilder()
                            .temperature(ParameterUtils.Temperature.ICY,
                                    ParameterUtils.Temperature.COOL)
                            .humidity(ParameterUtils.Humidity.NEUTRAL,
                                    ParameterUtils.Humidity.WET,
                                    ParameterUtils.Humidity.HUMID)
                            .continentalness(
                                    ParameterUtils.Continentalness.span(
                                            ParameterUtils.Continentalness.NEAR_INLAND,
                                            ParameterUtils.Continentalness.FAR_INLAND),
                                    ParameterUtils.Continentalness.span(
                                            ParameterUtils.Continentalness.MID_INLAND,
                                            ParameterUtils.Continentalness.FAR_INLAND))
                            .erosion(ParameterUtils.Erosion.EROSION_1,
                                    ParameterUtils.Erosion.EROSION_2,
                                    ParameterUtils.Erosion.EROSION_3,
                                    ParameterUtils.Erosion.EROSION_4)
                            .depth(ParameterUtils.Depth.SURFACE,
                                    ParameterUtils.Depth.FLOOR)
                            .weirdness(ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING,
                                    ParameterUtils.Weirdness.MID_SLICE_VARIANT_ASCENDING,
                                    ParameterUtils.Weirdness.MID_SLICE_VARIANT_DESCENDING,
                                    ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING)
                            .build();
            // Each of the 384 points goes to replaceBiome with the same Duskwood key, so the whole
            // grid targets one biome.
            DUSKWOOD_POINTS.forEach(point -> builder.replaceBiome(point, DuskwoodForest.DUSKWOOD_FOREST_BIOME_KEY));
        });
    }
}
