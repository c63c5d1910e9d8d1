/*
 * Picks the biome for each point of an End dimension. The central sections get the end holder, and
 * outer points get the veinstone biome when their island resolves to VEINSTONE_END. All other
 * points get one of four vanilla-style biomes, chosen by a value sampled from the climate sampler.
 * Island identity and material come from the two resolver classes, so their seeds have to be set
 * before biomes are queried.
 */
package com.Welmetro.goeciamod.world.biome.end;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.SectionPos;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.DensityFunction;

public class VeinstoneEndBiomeSource extends BiomeSource {
    /**
     * The six holders are decoded from registry keys and passed to the constructor in group order,
     * so this list must stay aligned with the parameters end, highlands, midlands, islands,
     * barrens, veinstone.
     */
    public static final Codec<VeinstoneEndBiomeSource> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            RegistryOps.m_254866_(Biomes.f_48210_),
            RegistryOps.m_254866_(Biomes.f_48164_),
            RegistryOps.m_254866_(Biomes.f_48163_),
            RegistryOps.m_254866_(Biomes.f_48162_),
            RegistryOps.m_254866_(Biomes.f_48165_),
            RegistryOps.m_254866_(VeinstoneEndBiome.VEINSTONE_END_BIOME_KEY)
    ).apply(instance, instance.stable(VeinstoneEndBiomeSource::new)));

    private final Holder<Biome> end;
    private final Holder<Biome> highlands;
    private final Holder<Biome> midlands;
    private final Holder<Biome> islands;
    private final Holder<Biome> barrens;
    private final Holder<Biome> veinstone;

    private VeinstoneEndBiomeSource(
            Holder<Biome> end,
            Holder<Biome> highlands,
            Holder<Biome> midlands,
            Holder<Biome> islands,
            Holder<Biome> barrens,
            Holder<Biome> veinstone
    ) {
        this.end = end;
        this.highlands = highlands;
        this.midlands = midlands;
        this.islands = islands;
        this.barrens = barrens;
        this.veinstone = veinstone;
    }

    protected Codec<? extends BiomeSource> m_5820_() {
        return CODEC;
    }

    /**
     * Lists all six holders, the same set m_203407_ can return.
     */
    protected Stream<Holder<Biome>> m_274359_() {
        return Stream.of(end, highlands, midlands, islands, barrens, veinstone);
    }

    public Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
        int blockX = QuartPos.m_175402_(x);
        int blockY = QuartPos.m_175402_(y);
        int blockZ = QuartPos.m_175402_(z);
        int sectionX = SectionPos.m_123171_(blockX);
        int sectionZ = SectionPos.m_123171_(blockZ);

        // Same radius-64 check as EndIslandIdentityResolver.isCentralIsland, so central sections
        // never reach the resolvers.
        if ((long) sectionX * sectionX + (long) sectionZ * sectionZ <= 64L * 64L) {
            return end;
        }

        long islandId = EndIslandIdentityResolver.resolveIslandId(blockX, blockZ, sampler);
        if (EndIslandMaterialResolver.resolveMaterial(islandId)
                == EndIslandMaterialResolver.MaterialType.VEINSTONE_END) {
            return veinstone;
        }

        return getVanillaOuterEndBiome(sectionX, blockY, sectionZ, sampler);
    }

    private Holder<Biome> getVanillaOuterEndBiome(int sectionX, int blockY, int sectionZ, Climate.Sampler sampler) {
        // Sampled at the centre-like point of the section, for example sectionX 70 gives x 1128.
        // Above 0.25 is highlands, from -0.0625 to 0.25 is midlands, below -0.21875 is islands,
        // and for example -0.1 falls through to barrens.
        double erosion = sampler.f_207848_()
                .m_207386_(new DensityFunction.SinglePointContext((sectionX * 2 + 1) * 8, blockY, (sectionZ * 2 + 1) * 8));
        if (erosion > 0.25) {
            return highlands;
        }
        if (erosion >= -0.0625) {
            return midlands;
        }
        return erosion < -0.21875 ? islands : barrens;
    }
}
