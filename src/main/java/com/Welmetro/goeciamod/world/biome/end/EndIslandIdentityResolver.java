/*
 * Maps a position in the outer End to a stable long id for the island it belongs to, or NO_ISLAND.
 * A section is turned into a sample point on a grid of candidate poles, and the poles within a 25
 * by 25 window are scored with a simplex-noise filter and a distance falloff. The best pole must
 * also beat the central base value and a floor. Its grid position is then hashed into the id.
 * Results are cached per section in a shared map. The noise and cache depend on the seed, so
 * setWorldSeed has to run before lookups for a world.
 */
package com.Welmetro.goeciamod.world.biome.end;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.SectionPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public final class EndIslandIdentityResolver {
    /**
     * Sentinel returned for the central area and for sections with no dominant pole;
     * EndIslandMaterialResolver checks for it.
     */
    public static final long NO_ISLAND = Long.MIN_VALUE;

    /**
     * Sections with a squared distance up to 4096 from the origin, radius 64, count as the central
     * island.
     */
    private static final int CENTRAL_ISLAND_SECTION_RADIUS_SQ = 64 * 64;
    /**
     * Poles from gridX-12 to gridX+12 on each axis are scored, 625 candidates per section.
     */
    private static final int CONTRIBUTION_WINDOW_RADIUS = 12;
    /**
     * A winning pole scoring below -8 is dropped, so faint islands get no id.
     */
    private static final float MIN_DOMINANT_CONTRIBUTION = -8.0F;

    /**
     * Keyed by sectionKey, never evicted, and only cleared when the seed changes.
     */
    private static final Map<Long, Long> IDENTITY_CACHE = new ConcurrentHashMap<>();

    private static volatile long worldSeed = 0L;
    /**
     * Rebuilt together with the seed, so the pole filter always matches the current world.
     */
    private static volatile SimplexNoise islandNoise = createIslandNoise(worldSeed);

    private EndIslandIdentityResolver() {
    }

    /**
     * Calling it again with the same seed keeps the cache; a new seed rebuilds the noise and
     * empties the cache.
     */
    public static void setWorldSeed(long seed) {
        if (worldSeed != seed) {
            worldSeed = seed;
            islandNoise = createIslandNoise(seed);
            IDENTITY_CACHE.clear();
        }
    }

    public static long resolveIslandId(int blockX, int blockZ, Climate.Sampler sampler) {
        int sectionX = SectionPos.m_123171_(blockX);
        int sectionZ = SectionPos.m_123171_(blockZ);
        return resolveIslandIdForSection(sectionX, sectionZ, sampler);
    }

    /**
     * A cache hit skips the 625-pole scan; two threads missing at once both compute and store the
     * same value for a given seed.
     */
    public static long resolveIslandIdForSection(int sectionX, int sectionZ, Climate.Sampler sampler) {
        if (isCentralIsland(sectionX, sectionZ)) {
            return NO_ISLAND;
        }

        long cacheKey = sectionKey(sectionX, sectionZ);
        Long cached = IDENTITY_CACHE.get(cacheKey);
        if (cached != null) {
            return cached;
        }

        DominantPole dominantPole = findDominantPole(sectionX, sectionZ);
        long islandId = dominantPole != null
                ? islandId(dominantPole.gridX(), dominantPole.gridZ())
                : NO_ISLAND;

        IDENTITY_CACHE.put(cacheKey, islandId);
        return islandId;
    }

    // Finds the island pole whose height contribution dominates this section, following the vanilla End island shape.
    private static DominantPole findDominantPole(int sectionX, int sectionZ) {
        // Example: sectionX 70 gives sampleX 141, gridX 70 and localX 1; sectionX -70 gives
        // sampleX -139, gridX -69 and localX -1, because Java division and remainder truncate
        // toward zero.
        int sampleX = sectionX * 2 + 1;
        int sampleZ = sectionZ * 2 + 1;
        int gridX = sampleX / 2;
        int gridZ = sampleZ / 2;
        int localX = sampleX % 2;
        int localZ = sampleZ % 2;

        float baseContribution = baseContribution(sampleX, sampleZ);
        DominantPole bestPole = null;
        float bestContribution = Float.NEGATIVE_INFINITY;

        for (int offsetX = -CONTRIBUTION_WINDOW_RADIUS; offsetX <= CONTRIBUTION_WINDOW_RADIUS; offsetX++) {
            for (int offsetZ = -CONTRIBUTION_WINDOW_RADIUS; offsetZ <= CONTRIBUTION_WINDOW_RADIUS; offsetZ++) {
                int candidateGridX = gridX + offsetX;
                int candidateGridZ = gridZ + offsetZ;

                if (!isValidVanillaPole(candidateGridX, candidateGridZ)) {
                    continue;
                }

                float contribution = poleContribution(candidateGridX, candidateGridZ, offsetX, offsetZ, localX, localZ);
                // A strictly higher score wins. A score within 1e-6 of the best wins only if its
                // hash is lower as unsigned, so the result does not depend on loop order.
                if (contribution > bestContribution
                        || (Math.abs(contribution - bestContribution) <= 1.0e-6F
                        && bestPole != null
                        && isPreferred(candidateGridX, candidateGridZ, bestPole.gridX(), bestPole.gridZ()))) {
                    bestContribution = contribution;
                    bestPole = new DominantPole(candidateGridX, candidateGridZ, contribution);
                }
            }
        }

        if (bestPole == null) {
            return null;
        }

        // The pole must beat the central base value at this sample point and reach the floor,
        // otherwise the section counts as having no island.
        if (bestContribution <= baseContribution || bestContribution < MIN_DOMINANT_CONTRIBUTION) {
            return null;
        }

        return bestPole;
    }

    /**
     * Uses long arithmetic so squaring large section coordinates cannot overflow int.
     */
    private static boolean isCentralIsland(int sectionX, int sectionZ) {
        return ((long) sectionX * sectionX + (long) sectionZ * sectionZ)
                <= CENTRAL_ISLAND_SECTION_RADIUS_SQ;
    }

    private static float baseContribution(int sampleX, int sampleZ) {
        float contribution = 100.0F - Mth.m_14116_(sampleX * sampleX + sampleZ * sampleZ) * 8.0F;
        return Mth.m_14036_(contribution, -100.0F, 80.0F);
    }

    private static boolean isValidVanillaPole(int gridX, int gridZ) {
        long distanceSq = (long) gridX * gridX + (long) gridZ * gridZ;
        return distanceSq > 64L * 64L && islandNoise.m_75464_(gridX, gridZ) < -0.9;
    }

    private static float poleContribution(
            int poleGridX,
            int poleGridZ,
            int offsetX,
            int offsetZ,
            int localX,
            int localZ
    ) {
        // Per-pole scale from 9 up to under 22, fixed by the pole's absolute grid coordinates, so
        // each pole keeps the same falloff on every call.
        float scale = (Mth.m_14154_(poleGridX) * 3439.0F + Mth.m_14154_(poleGridZ) * 147.0F) % 13.0F + 9.0F;
        // The sample sits at offset times two from the pole, adjusted by localX and localZ.
        float deltaX = localX - offsetX * 2;
        float deltaZ = localZ - offsetZ * 2;
        float contribution = 100.0F - Mth.m_14116_(deltaX * deltaX + deltaZ * deltaZ) * scale;
        return Mth.m_14036_(contribution, -100.0F, 80.0F);
    }

    // Deterministic tie-break between poles with equal contribution.
    private static boolean isPreferred(int candidateX, int candidateZ, int currentX, int currentZ) {
        return Long.compareUnsigned(hash(candidateX, candidateZ), hash(currentX, currentZ)) < 0;
    }

    private static long sectionKey(int sectionX, int sectionZ) {
        // The high 32 bits hold sectionX and the low 32 bits the unsigned sectionZ, so distinct
        // sections get distinct keys.
        return (((long) sectionX) << 32) ^ (sectionZ & 0xFFFFFFFFL);
    }

    private static long islandId(int poleGridX, int poleGridZ) {
        return hash(poleGridX, poleGridZ);
    }

    /**
     * Depends only on the grid coordinates and not on the seed, so one pole gets the same id in
     * every world.
     */
    private static long hash(int x, int z) {
        long value = -7046029254386353131L;
        value ^= (long) x * 341873128712L;
        value ^= (long) z * 132897987541L;
        value = value * value * 42317861L + value * 11L;
        return value;
    }

    private static SimplexNoise createIslandNoise(long seed) {
        LegacyRandomSource random = new LegacyRandomSource(seed);
        random.m_190110_(17292);
        return new SimplexNoise(random);
    }

    private record DominantPole(int gridX, int gridZ, float contribution) {
    }
}
