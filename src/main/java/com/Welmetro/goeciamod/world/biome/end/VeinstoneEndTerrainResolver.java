/*
 * Decides for each block column whether it belongs to the veinstone landmass, and if so the
 * heights of its top surface and its floor, by reading many simplex noise layers at a
 * domain-warped sample point. Columns within 1024 blocks of the origin are always empty.
 * setWorldSeed rebuilds every noise layer from the seed and empties the shared column cache. All
 * public queries except debugSampleColumn go through getColumnProfile, which caches the
 * ColumnProfile that computeColumn builds, and sample turns a cached profile into a density at one
 * height. Until setWorldSeed is called with a non-zero seed, all layers use seed 0.
 */
package com.Welmetro.goeciamod.world.biome.end;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.Mth;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public final class VeinstoneEndTerrainResolver {
    /**
     * The gate is 0 out to 1024 blocks from the origin and rises linearly to 1 over the next 384
     * blocks. It feeds computeColumn's early exit and adds up to 0.38 to continentalBase.
     */
    private static final int CENTRAL_VOID_RADIUS_BLOCKS = 1024;
    private static final int CENTRAL_VOID_FADE_BLOCKS = 384;

    /**
     * Each warp layer shifts the sample point by at most its strength times the noise amplitude.
     * Both layers are added, so one axis can move by up to 156 + 42 blocks.
     */
    private static final double WARP_SCALE = 1.0D / 448.0D;
    private static final double WARP_STRENGTH = 156.0D;
    private static final double SECONDARY_WARP_SCALE = 1.0D / 176.0D;
    private static final double SECONDARY_WARP_STRENGTH = 42.0D;

    /**
     * Scales are reciprocals of a feature size in blocks: a scale of 1/896 makes features roughly
     * 896 blocks across, and smaller divisors give finer detail.
     */
    private static final double MACRO_SCALE = 1.0D / 896.0D;
    private static final double MACRO_SECONDARY_SCALE = 1.0D / 576.0D;
    private static final double CHAIN_SCALE = 1.0D / 320.0D;
    private static final double MACRO_BREAKUP_SCALE = 1.0D / 448.0D;
    private static final double MESO_SCALE = 1.0D / 208.0D;
    private static final double BAY_SCALE = 1.0D / 112.0D;
    private static final double COAST_EROSION_SCALE = 1.0D / 84.0D;
    private static final double COAST_BREAKUP_SCALE = 1.0D / 72.0D;
    private static final double SATELLITE_SCALE = 1.0D / 152.0D;
    private static final double MICRO_SCALE = 1.0D / 40.0D;
    private static final double UNDERSIDE_SCALE = 1.0D / 72.0D;
    private static final double UNDERSIDE_DETAIL_SCALE = 1.0D / 28.0D;
    private static final double HANGING_FRAGMENT_SCALE = 1.0D / 64.0D;

    /**
     * A column is land only when its final strength is strictly above this value. The coastal band
     * and satellite band are both measured as offsets from it.
     */
    private static final float VEINSTONE_REGION_THRESHOLD = 0.17F;
    private static final float COAST_FADE_RANGE = 0.24F;
    private static final float SURFACE_BASE_Y = 66.0F;
    private static final float SURFACE_HEIGHT_RANGE = 44.0F;
    private static final float SURFACE_MESO_HEIGHT = 11.0F;
    private static final float SURFACE_MICRO_HEIGHT = 5.0F;
    private static final float CHAIN_HEIGHT_BONUS = 5.0F;
    /**
     * Thickness starts at 28 blocks and the crown term can add up to 60 more, before the other
     * noise terms adjust it.
     */
    private static final float BASE_THICKNESS = 28.0F;
    private static final float THICKNESS_RANGE = 60.0F;
    private static final float UNDERSIDE_VARIATION = 18.0F;
    private static final float UNDERSIDE_DETAIL_VARIATION = 8.0F;
    /**
     * Density adds normalizedStrength times this value, so a fully strong column stays solid up to
     * 12 blocks past its surface and floor.
     */
    private static final float SOLIDIFY_STRENGTH = 12.0F;

    /**
     * Holds one entry per column queried since it was last emptied: by a seed change in
     * setWorldSeed, or on reaching COLUMN_CACHE_LIMIT entries, as any column can be computed again.
     */
    private static final Map<Long, ColumnProfile> COLUMN_CACHE = new ConcurrentHashMap<>();
    private static final int COLUMN_CACHE_LIMIT = 1 << 16;

    /**
     * Starts at 0 to match the seed 0 used by the initial noise layers below, so setWorldSeed(0)
     * leaves them unchanged.
     */
    private static volatile long worldSeed;

    /**
     * Each layer gets a distinct salt so the layers are uncorrelated. setWorldSeed must pass the
     * same salt for each field, or reseeding would change which pattern each layer produces.
     */
    private static volatile SimplexNoise macroWarpXNoise = createNoise(0L, 1701);
    private static volatile SimplexNoise macroWarpZNoise = createNoise(0L, 2903);
    private static volatile SimplexNoise secondaryWarpXNoise = createNoise(0L, 3469);
    private static volatile SimplexNoise secondaryWarpZNoise = createNoise(0L, 4093);
    private static volatile SimplexNoise macroNoise = createNoise(0L, 4319);
    private static volatile SimplexNoise macroSecondaryNoise = createNoise(0L, 5827);
    private static volatile SimplexNoise chainNoise = createNoise(0L, 6581);
    private static volatile SimplexNoise macroBreakupNoise = createNoise(0L, 7013);
    private static volatile SimplexNoise mesoNoise = createNoise(0L, 7349);
    private static volatile SimplexNoise bayNoise = createNoise(0L, 8867);
    private static volatile SimplexNoise coastErosionNoise = createNoise(0L, 9601);
    private static volatile SimplexNoise coastBreakupNoise = createNoise(0L, 10141);
    private static volatile SimplexNoise satelliteNoise = createNoise(0L, 10399);
    private static volatile SimplexNoise microNoise = createNoise(0L, 11173);
    private static volatile SimplexNoise undersideNoise = createNoise(0L, 11831);
    private static volatile SimplexNoise undersideDetailNoise = createNoise(0L, 12763);
    private static volatile SimplexNoise hangingFragmentNoise = createNoise(0L, 13291);

    private VeinstoneEndTerrainResolver() {
    }

    /**
     * Nothing happens when the seed is unchanged, which keeps the cache intact. On a new seed,
     * every layer is rebuilt before the cache is cleared, because cached profiles were computed
     * from the old noise.
     */
    public static void setWorldSeed(long seed) {
        if (worldSeed != seed) {
            worldSeed = seed;
            macroWarpXNoise = createNoise(seed, 1701);
            macroWarpZNoise = createNoise(seed, 2903);
            secondaryWarpXNoise = createNoise(seed, 3469);
            secondaryWarpZNoise = createNoise(seed, 4093);
            macroNoise = createNoise(seed, 4319);
            macroSecondaryNoise = createNoise(seed, 5827);
            chainNoise = createNoise(seed, 6581);
            macroBreakupNoise = createNoise(seed, 7013);
            mesoNoise = createNoise(seed, 7349);
            bayNoise = createNoise(seed, 8867);
            coastErosionNoise = createNoise(seed, 9601);
            coastBreakupNoise = createNoise(seed, 10141);
            satelliteNoise = createNoise(seed, 10399);
            microNoise = createNoise(seed, 11173);
            undersideNoise = createNoise(seed, 11831);
            undersideDetailNoise = createNoise(seed, 12763);
            hangingFragmentNoise = createNoise(seed, 13291);
            COLUMN_CACHE.clear();
        }
    }

    public static boolean isVeinstoneRegion(int blockX, int blockZ) {
        return getColumnProfile(blockX, blockZ).isVeinstoneRegion();
    }

    public static float terrainStrength(int blockX, int blockZ) {
        return getColumnProfile(blockX, blockZ).terrainStrength();
    }

    public static float edgeFactor(int blockX, int blockZ) {
        return getColumnProfile(blockX, blockZ).edgeFactor();
    }

    /**
     * Rounds the cached float surface height down to a block Y.
     */
    public static int surfaceHeight(int blockX, int blockZ) {
        return Mth.m_14143_(getColumnProfile(blockX, blockZ).surfaceHeight());
    }

    /**
     * Outside the region the density is negative infinity, so isSolid is false for every height.
     * Inside the region the density comes from computeDensity.
     */
    public static TerrainSample sample(int blockX, int blockY, int blockZ) {
        ColumnProfile profile = getColumnProfile(blockX, blockZ);
        float density = profile.isVeinstoneRegion() ? computeDensity(profile, blockY) : Float.NEGATIVE_INFINITY;
        return new TerrainSample(
                profile.isVeinstoneRegion(),
                density > 0.0F,
                profile.terrainStrength(),
                profile.edgeFactor(),
                profile.surfaceHeight(),
                profile.floorHeight(),
                density
        );
    }

    /**
     * Calls computeColumn directly, so the result is neither read from nor stored in the cache.
     * Thickness here is surface minus floor, which includes the underside terms and so differs
     * from computeColumn's thickness variable.
     */
    public static DebugColumnSample debugSampleColumn(int blockX, int blockZ) {
        ColumnComputation computation = computeColumn(blockX, blockZ);
        ColumnProfile profile = computation.profile();
        float thickness = profile.isVeinstoneRegion()
                ? profile.surfaceHeight() - profile.floorHeight()
                : Float.NEGATIVE_INFINITY;

        return new DebugColumnSample(
                blockX,
                blockZ,
                computation.radialGate(),
                computation.sampleX(),
                computation.sampleZ(),
                computation.macroPrimary(),
                computation.macroSecondary(),
                computation.chainSpine(),
                computation.meso(),
                computation.bays(),
                computation.coastErosion(),
                computation.coastBreakup(),
                computation.satellite(),
                computation.megaMass(),
                computation.bridgeStrength(),
                computation.bayCarve(),
                computation.coastTearing(),
                computation.coastWeathering(),
                computation.satelliteBoost(),
                profile.terrainStrength(),
                profile.edgeFactor(),
                profile.normalizedStrength(),
                profile.surfaceHeight(),
                profile.floorHeight(),
                thickness,
                profile.isVeinstoneRegion()
        );
    }

    /**
     * The shell term is the distance to the nearer of surface and floor: positive between them and
     * negative outside. For example, with surface 100, floor 60, y 98 and normalizedStrength 0.5,
     * the result is min(2, 38) + 6 = 8, so the block is solid. At y 105 it is -5 + 6 = 1, which is
     * still solid.
     */
    private static float computeDensity(ColumnProfile profile, int blockY) {
        float topDistance = profile.surfaceHeight() - blockY;
        float bottomDistance = blockY - profile.floorHeight();
        float shell = Math.min(topDistance, bottomDistance);
        float strengthBonus = profile.normalizedStrength() * SOLIDIFY_STRENGTH;

        return shell + strengthBonus;
    }

    /**
     * Repeated queries for one column reuse its profile. Two threads that miss at once may both
     * compute the same column, and since the profile depends only on the coordinates and the seed,
     * either stored result is equal. When the map reaches 65536 entries it is emptied completely
     * before the new entry goes in.
     */
    private static ColumnProfile getColumnProfile(int blockX, int blockZ) {
        long key = columnKey(blockX, blockZ);
        ColumnProfile cached = COLUMN_CACHE.get(key);
        if (cached != null) {
            return cached;
        }

        ColumnProfile created = computeColumn(blockX, blockZ).profile();
        if (COLUMN_CACHE.size() >= COLUMN_CACHE_LIMIT) {
            COLUMN_CACHE.clear();
        }
        COLUMN_CACHE.put(key, created);
        return created;
    }

    /**
     * When the radial gate is 0 or below, the method returns before sampling any noise, so columns
     * in the central void cost only one square root.
     */
    private static ColumnComputation computeColumn(int blockX, int blockZ) {
        float radialGate = radialGate(blockX, blockZ);
        if (radialGate <= 0.0F) {
            return ColumnComputation.none(blockX, blockZ);
        }

        double warpX = macroWarpXNoise.m_75464_(blockX * WARP_SCALE, blockZ * WARP_SCALE) * WARP_STRENGTH;
        double warpZ = macroWarpZNoise.m_75464_((blockX + 2048.0D) * WARP_SCALE, (blockZ - 2048.0D) * WARP_SCALE) * WARP_STRENGTH;
        double secondaryWarpX = secondaryWarpXNoise.m_75464_((blockX - 3072.0D) * SECONDARY_WARP_SCALE, (blockZ + 1536.0D) * SECONDARY_WARP_SCALE) * SECONDARY_WARP_STRENGTH;
        double secondaryWarpZ = secondaryWarpZNoise.m_75464_((blockX + 1536.0D) * SECONDARY_WARP_SCALE, (blockZ - 3072.0D) * SECONDARY_WARP_SCALE) * SECONDARY_WARP_STRENGTH;

        // All later layers are read at the warped point rather than the block position. This bends
        // the outlines, while the constant offsets in each call keep layers at the same scale from
        // lining up.
        double sampleX = blockX + warpX + secondaryWarpX;
        double sampleZ = blockZ + warpZ + secondaryWarpZ;

        float macroPrimary = (float) macroNoise.m_75464_(sampleX * MACRO_SCALE, sampleZ * MACRO_SCALE);
        float macroSecondary = (float) macroSecondaryNoise.m_75464_((sampleX + 4096.0D) * MACRO_SECONDARY_SCALE, (sampleZ - 4096.0D) * MACRO_SECONDARY_SCALE);
        float chainSpine = ridge((float) chainNoise.m_75464_((sampleX - 2048.0D) * CHAIN_SCALE, (sampleZ + 2048.0D) * CHAIN_SCALE));
        float macroBreakup = ridge((float) macroBreakupNoise.m_75464_((sampleX + 3072.0D) * MACRO_BREAKUP_SCALE, (sampleZ - 1024.0D) * MACRO_BREAKUP_SCALE));
        float meso = (float) mesoNoise.m_75464_(sampleX * MESO_SCALE, sampleZ * MESO_SCALE);
        float bays = (float) bayNoise.m_75464_(sampleX * BAY_SCALE, sampleZ * BAY_SCALE);
        float coastErosion = (float) coastErosionNoise.m_75464_((sampleX + 1024.0D) * COAST_EROSION_SCALE, (sampleZ - 1024.0D) * COAST_EROSION_SCALE);
        float coastBreakup = Math.abs((float) coastBreakupNoise.m_75464_((sampleX - 1536.0D) * COAST_BREAKUP_SCALE, (sampleZ + 512.0D) * COAST_BREAKUP_SCALE));
        float satellite = ridge((float) satelliteNoise.m_75464_((sampleX + 6144.0D) * SATELLITE_SCALE, (sampleZ - 6144.0D) * SATELLITE_SCALE));
        float micro = (float) microNoise.m_75464_(sampleX * MICRO_SCALE, sampleZ * MICRO_SCALE);
        float underside = (float) undersideNoise.m_75464_(sampleX * UNDERSIDE_SCALE, sampleZ * UNDERSIDE_SCALE);
        float undersideDetail = (float) undersideDetailNoise.m_75464_(sampleX * UNDERSIDE_DETAIL_SCALE, sampleZ * UNDERSIDE_DETAIL_SCALE);
        float hangingFragment = ridge((float) hangingFragmentNoise.m_75464_((sampleX - 512.0D) * HANGING_FRAGMENT_SCALE, (sampleZ + 2560.0D) * HANGING_FRAGMENT_SCALE));

        // megaMass takes whichever is stronger: the primary macro noise, or the secondary noise
        // with a little chain spine added. With primary 0.4, secondary 0.2 and spine 0.5, it is
        // max(0.4, 0.194) = 0.4.
        float megaMass = Math.max(macroPrimary, macroSecondary * 0.72F + chainSpine * 0.10F);
        // Continuing that example with meso 0.1, micro 0 and gate 1: 0.312 + 0.048 + 0.09 + 0.014
        // + 0 + 0.38 - 0.16 = 0.684.
        float continentalBase = megaMass * 0.78F
                + macroSecondary * 0.24F
                + chainSpine * 0.18F
                + meso * 0.14F
                + micro * 0.06F
                + radialGate * 0.38F
                - 0.16F;
        // Corridors only cut where the breakup ridge exceeds 0.58, and they cut deeper in massive
        // areas. With breakup 0.7 and megaMass 0.4, the cut is 0.12 * 0.34 = 0.0408.
        float voidCorridor = Math.max(0.0F, macroBreakup - 0.58F) * (0.22F + Math.max(0.0F, megaMass) * 0.30F);
        // Bridges only add strength where the chain ridge exceeds 0.62, so in the running example
        // with spine 0.5 this is 0.
        float bridgeStrength = Math.max(0.0F, chainSpine - 0.62F) * (0.10F + Math.max(0.0F, macroSecondary) * 0.18F);
        float preliminaryStrength = continentalBase + bridgeStrength - voidCorridor;
        // The band is 1 exactly at the threshold and falls to 0 once strength is 0.22 away on
        // either side. A strength of 0.28 gives 1 - 0.11/0.22 = 0.5, while the example's 0.6432
        // gives 0.
        float coastalBand = 1.0F - Mth.m_14036_(Math.abs(preliminaryStrength - VEINSTONE_REGION_THRESHOLD) / 0.22F, 0.0F, 1.0F);

        // Bays carve wherever the bay noise is below -0.04, even inland, but the coastal band
        // raises the multiplier from 0.58 up to 1.10. Tearing and weathering, by contrast, are
        // zero away from the coast.
        float bayCarve = Math.max(0.0F, -bays - 0.04F) * (0.58F + coastalBand * 0.52F);
        float coastTearing = Math.max(0.0F, coastBreakup - 0.38F) * coastalBand * 0.18F;
        float coastWeathering = Math.max(0.0F, coastErosion - 0.08F) * coastalBand * 0.30F;
        // Satellite islets only appear in the weak band just around and below the region threshold
        float satelliteBand = Mth.m_14036_((0.29F - preliminaryStrength) / 0.26F, 0.0F, 1.0F)
                * Mth.m_14036_((preliminaryStrength - (VEINSTONE_REGION_THRESHOLD - 0.22F)) / 0.18F, 0.0F, 1.0F);
        // Since the ridge value is at most 1, the boost is at most 0.22 * 0.28 = 0.0616 times the
        // band. This is enough to lift only columns just under the threshold.
        float satelliteBoost = Math.max(0.0F, satellite - 0.78F) * 0.28F * satelliteBand;

        float archipelagoStrength = preliminaryStrength - bayCarve - coastTearing - coastWeathering + satelliteBoost;
        boolean isVeinstoneRegion = archipelagoStrength > VEINSTONE_REGION_THRESHOLD;

        // A non-region profile keeps the final strength so callers can see how far below the
        // threshold the column falls. Its heights are negative infinity.
        if (!isVeinstoneRegion) {
            return new ColumnComputation(
                    radialGate,
                    sampleX,
                    sampleZ,
                    macroPrimary,
                    macroSecondary,
                    chainSpine,
                    meso,
                    bays,
                    coastErosion,
                    coastBreakup,
                    satellite,
                    megaMass,
                    bridgeStrength,
                    bayCarve,
                    coastTearing,
                    coastWeathering,
                    satelliteBoost,
                    new ColumnProfile(false, archipelagoStrength, 1.0F, 0.0F, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
            );
        }

        // The excess over the threshold is mapped to 0..1, reaching 1 at strength 1.25. The
        // example's 0.6432 gives 0.4732 / 1.08, about 0.438.
        float normalizedStrength = Mth.m_14036_((archipelagoStrength - VEINSTONE_REGION_THRESHOLD) / 1.08F, 0.0F, 1.0F);
        // edgeFactor is 1 at the threshold and falls to 0 at 0.24 above it, so strength 0.29 gives
        // 0.5. Coastal tearing and weathering push it back up toward 1.
        float edgeFactor = Mth.m_14036_(1.0F - (archipelagoStrength - VEINSTONE_REGION_THRESHOLD) / COAST_FADE_RANGE + coastTearing * 1.35F + coastWeathering * 1.10F, 0.0F, 1.0F);
        // crown is the smoothstep 3t² - 2t³ of the normalized strength, so height rises gently at
        // the edge and flattens near full strength. A value of 0.438 gives about 0.408.
        float crown = normalizedStrength * normalizedStrength * (3.0F - 2.0F * normalizedStrength);
        // The ridge of mostly meso noise peaks at 1 where that noise crosses zero, adding up to 3
        // blocks of plateau relief.
        float plateauNoise = ridge(meso * 0.85F + micro * 0.15F);
        float surfaceHeight = SURFACE_BASE_Y
                + crown * SURFACE_HEIGHT_RANGE
                + Math.max(0.0F, meso) * SURFACE_MESO_HEIGHT
                + (chainSpine - 0.5F) * CHAIN_HEIGHT_BONUS
                + micro * SURFACE_MICRO_HEIGHT
                + plateauNoise * 3.0F
                - bayCarve * 10.0F;
        // Thickness grows with crown, mass and fragment ridges, and shrinks near coasts and where
        // meso is negative.
        float thickness = BASE_THICKNESS
                + crown * THICKNESS_RANGE
                + Math.max(0.0F, megaMass) * 10.0F
                + chainSpine * 4.0F
                + hangingFragment * 6.0F
                - coastalBand * 8.0F
                - Math.max(0.0F, -meso) * 5.0F;
        // The floor hangs below the surface by the thickness and is then moved by underside noise.
        // It drops further near weak edges, by up to 7 blocks when normalizedStrength is 0, and
        // under strong hanging-fragment ridges above 0.58.
        float floorHeight = surfaceHeight
                - thickness
                + underside * UNDERSIDE_VARIATION
                + undersideDetail * UNDERSIDE_DETAIL_VARIATION
                - Math.max(0.0F, -bays) * 6.0F
                - coastTearing * 12.0F
                - (1.0F - normalizedStrength) * 7.0F
                - Math.max(0.0F, hangingFragment - 0.58F) * 12.0F;

        return new ColumnComputation(
                radialGate,
                sampleX,
                sampleZ,
                macroPrimary,
                macroSecondary,
                chainSpine,
                meso,
                bays,
                coastErosion,
                coastBreakup,
                satellite,
                megaMass,
                bridgeStrength,
                bayCarve,
                coastTearing,
                coastWeathering,
                satelliteBoost,
                new ColumnProfile(true, archipelagoStrength, edgeFactor, normalizedStrength, surfaceHeight, floorHeight)
        );
    }

    /**
     * The squares are taken in long so that large block coordinates cannot overflow int before the
     * square root.
     */
    private static float radialGate(int blockX, int blockZ) {
        float distance = Mth.m_14116_((long) blockX * blockX + (long) blockZ * blockZ);
        return Mth.m_14036_((distance - CENTRAL_VOID_RADIUS_BLOCKS) / CENTRAL_VOID_FADE_BLOCKS, 0.0F, 1.0F);
    }

    /**
     * X fills the high 32 bits and Z the low 32. Masking Z keeps a negative Z from sign-extending
     * over the X bits, so each (x, z) pair gets a distinct key.
     */
    private static long columnKey(int blockX, int blockZ) {
        return ((long) blockX << 32) ^ (blockZ & 0xFFFFFFFFL);
    }

    /**
     * The multiplication binds tighter than the XOR, so the salt is multiplied by the constant
     * before it is mixed into the seed. The salt is then also passed to the random source before
     * the noise is built.
     */
    private static SimplexNoise createNoise(long seed, int salt) {
        LegacyRandomSource random = new LegacyRandomSource(seed ^ salt * 0x9E3779B97F4A7C15L);
        random.m_190110_(salt);
        return new SimplexNoise(random);
    }

    /**
     * Maps noise in [-1, 1] to [0, 1], with the peak of 1 where the noise crosses zero and lows at
     * the extremes. This turns smooth noise into thin ridge lines.
     */
    private static float ridge(float value) {
        return 1.0F - Math.abs(value);
    }

    /**
     * isSolid is density > 0. terrainStrength is the final archipelago strength, or negative
     * infinity for columns inside the central void.
     */
    public record TerrainSample(
            boolean isVeinstoneRegion,
            boolean isSolid,
            float terrainStrength,
            float edgeFactor,
            float surfaceHeight,
            float floorHeight,
            float density
    ) {
    }

    /**
     * bayValue and satelliteValue are the raw bay noise and the satellite ridge. finalStrength is
     * the archipelago strength after all coastal terms.
     */
    public record DebugColumnSample(
            int blockX,
            int blockZ,
            float radialGate,
            double sampleX,
            double sampleZ,
            float macroPrimary,
            float macroSecondary,
            float chainSpine,
            float meso,
            float bayValue,
            float coastErosion,
            float coastBreakup,
            float satelliteValue,
            float megaMass,
            float bridgeStrength,
            float bayCarve,
            float coastTearing,
            float coastWeathering,
            float satelliteBoost,
            float finalStrength,
            float edgeFactor,
            float normalizedStrength,
            float surfaceHeight,
            float floorHeight,
            float thickness,
            boolean isVeinstoneRegion
    ) {
    }

    /**
     * One cached entry per column. surfaceHeight and floorHeight are negative infinity whenever
     * isVeinstoneRegion is false.
     */
    private record ColumnProfile(
            boolean isVeinstoneRegion,
            float terrainStrength,
            float edgeFactor,
            float normalizedStrength,
            float surfaceHeight,
            float floorHeight
    ) {
        /**
         * Used for central-void columns. Its strength of negative infinity marks that no noise was
         * sampled, unlike the finite strength of a non-region column.
         */
        private static ColumnProfile none() {
            return new ColumnProfile(false, Float.NEGATIVE_INFINITY, 1.0F, 0.0F, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        }
    }

    private record ColumnComputation(
            float radialGate,
            double sampleX,
            double sampleZ,
            float macroPrimary,
            float macroSecondary,
            float chainSpine,
            float meso,
            float bays,
            float coastErosion,
            float coastBreakup,
            float satellite,
            float megaMass,
            float bridgeStrength,
            float bayCarve,
            float coastTearing,
            float coastWeathering,
            float satelliteBoost,
            ColumnProfile profile
    ) {
        /**
         * In the void, the sample coordinates equal the block coordinates because no warp is
         * applied. Raw noise fields read negative infinity since they were never sampled, and
         * derived terms read 0.
         */
        private static ColumnComputation none(int blockX, int blockZ) {
            return new ColumnComputation(
                    0.0F,
                    blockX,
                    blockZ,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    Float.NEGATIVE_INFINITY,
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    ColumnProfile.none()
            );
        }
    }
}
