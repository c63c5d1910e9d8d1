/*
 * Defines a TerraBlender region that places the Elder Demonwood wilds biome in the overworld in
 * two ways. First, addBiomeSimilar copies the climate points of ten vanilla biomes and pairs them
 * with the wilds key. Second, a grid of points in a modified copy of the vanilla overworld layout
 * is rewritten to that same key. Both steps feed the mapper that TerraBlender passes to addBiomes.
 */
package com.Welmetro.goeciamod.world.biome;

import com.Welmetro.goeciamod.world.biome.elder_demonwood_wilds.ElderDemonwoodWilds;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;

public class ElderDemonwoodRegion extends Region {
    /**
     * Name, type and weight pass unchanged to Region.
     */
    public ElderDemonwoodRegion(ResourceLocation name, RegionType type, int weight) {
        super(name, type, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {

        // Each addBiomeSimilar call reads the parameter points of the given vanilla biome and
        // sends copies of them through mapper, paired with the wilds key. With ten calls, the
        // wilds biome also claims the climates of ten vanilla biomes. These entries go out before
        // the modified vanilla layout below is built.
        addBiomeSimilar(mapper, Biomes.f_48203_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_48159_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_48194_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_186753_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_48157_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_48158_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_48222_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_186769_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_48197_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);
        addBiomeSimilar(mapper, Biomes.f_186768_,
                ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY);

        // A copy of the vanilla overworld layout is made here, and points not rewritten below keep
        // their vanilla biome.
        addModifiedVanillaOverworldBiomes(mapper, builder -> {

            // The builder makes every combination: 2 temperatures × 4 humidities × 2
            // continentalness spans × 5 erosions × 2 depths × 6 weirdness slices gives 960 points.
            // The grid runs from arid to wet, from coast to far inland and over erosion levels 0
            // through 4, and it includes the peak weirdness slice. That makes it wider than the
            // Duskwood region's grid.
            List<Climate.ParameterPoint> ELDER_WILDS_POINTS =
                    new ParameterUtils.ParameterPointListBuilder()

                            .temperature(ParameterUtils.Temperature.NEUTRAL, ParameterUtils.Temperature.WARM)
                            .humidity(ParameterUtils.Humidity.ARID, ParameterUtils.Humidity.DRY,
                                    ParameterUtils.Humidity.NEUTRAL, ParameterUtils.Humidity.WET)

                            .continentalness(
                                    ParameterUtils.Continentalness.span(
                                            ParameterUtils.Continentalness.COAST,
                                            ParameterUtils.Continentalness.FAR_INLAND),
                                    ParameterUtils.Continentalness.span(
                                            ParameterUtils.Continentalness.NEAR_INLAND,
                                            ParameterUtils.Continentalness.FAR_INLAND))

                            .erosion(ParameterUtils.Erosion.EROSION_0,
                                    ParameterUtils.Erosion.EROSION_1,
                                    ParameterUtils.Erosion.EROSION_2,
                                    ParameterUtils.Erosion.EROSION_3,
                                    ParameterUtils.Erosion.EROSION_4)

                            .depth(ParameterUtils.Depth.SURFACE, ParameterUtils.Depth.FLOOR)

                            .weirdness(ParameterUtils.Weirdness.LOW_SLICE_VARIANT_ASCENDING,
                                    ParameterUtils.Weirdness.MID_SLICE_VARIANT_ASCENDING,
                                    ParameterUtils.Weirdness.PEAK_VARIANT,
                                    ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_DESCENDING,
                                    ParameterUtils.Weirdness.MID_SLICE_VARIANT_DESCENDING,
                                    ParameterUtils.Weirdness.LOW_SLICE_NORMAL_DESCENDING)
                            .build();

            // Each of the 960 points is sent to the wilds key, the same key the addBiomeSimilar
            // calls above use.
            ELDER_WILDS_POINTS.forEach(point ->
                    builder.replaceBiome(point,
                            ElderDemonwoodWilds.ELDER_DEMONWOOD_WILDS_BIOME_KEY));
        });
    }
}
