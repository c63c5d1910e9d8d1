// Stand-in for Minecraft's BiomeSource: picks the biome holder at a quart position from the climate sampler.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;
import java.util.function.Function;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public abstract class BiomeSource {
    // CODEC: {"type": <registered biome source codec id>, ...that codec's fields}
    public static final Codec<BiomeSource> f_47888_ = ResourceLocation.f_135803_.<Codec<? extends BiomeSource>>flatXmap(
            id -> Optional.<Codec<? extends BiomeSource>>ofNullable(BuiltInRegistries.BIOME_SOURCE.m_7745_(id)).map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown biome source type " + id)),
            codec -> Optional.ofNullable(BuiltInRegistries.BIOME_SOURCE.m_7981_(codec)).map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unregistered biome source codec")))
            .dispatchStable(BiomeSource::m_5820_, Function.identity());

    protected abstract Codec<? extends BiomeSource> m_5820_(); // codec
    protected abstract Stream<Holder<Biome>> m_274359_(); // collectPossibleBiomes
    public abstract Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler); // getNoiseBiome

    /**
     * Collected afresh into a mutable set on each call, while the game computes the set once and
     * keeps an immutable copy.
     */
    public Set<Holder<Biome>> m_207840_() { return m_274359_().collect(Collectors.toCollection(java.util.LinkedHashSet::new)); } // possibleBiomes
}
