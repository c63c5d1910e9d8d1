/*
 * Exercises the mod's End generation through the TestGame harness: the generator and biome source
 * a new server puts in the End, the island identity and material resolvers, the biome choice, the
 * surface feature and the terrain column cache. The two resolvers keep their world seeds in static
 * state, so each test either sets them with setWorldSeed or creates a MinecraftServer, which the
 * first test shows reseeds them. The helpers veinstoneSection and materials scan sections along +x
 * at z 0 from section 70, so their answers follow whatever seeds are current when they run.
 */
package com.Welmetro.goeciamod.world.biome.end;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.Random;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import org.junit.jupiter.api.Test;

/** Job 24: the End of a new world runs the veinstone generator and biome source; resolvers and the surface feature. */
class VeinstoneEndJobTest {
    static final EndIslandMaterialResolver.MaterialType VEIN = EndIslandMaterialResolver.MaterialType.VEINSTONE_END;

    @Test
    void theEndOfANewWorldIsTheVeinstoneEndSeededByTheWorld() {
        TestGame.load();
        ServerLevel end = new MinecraftServer(42L).m_129880_(Level.f_46430_);
        assertInstanceOf(VeinstoneEndChunkGenerator.class, end.generator);
        // Encodes the live generator through the generator codec to JSON; getOrThrow throws on an
        // encoding error, so a generator that cannot be saved fails the test here rather than at
        // the field checks.
        JsonObject saved = ChunkGenerator.f_62136_.encodeStart(RegistryOps.m_255058_(JsonOps.INSTANCE, RegistrySetBuilder.LOOKUP), end.generator)
                .getOrThrow(false, e -> {}).getAsJsonObject();
        assertEquals("goeciamod:veinstone_end", saved.get("type").getAsString());
        assertEquals("goeciamod:veinstone_end_regions", saved.getAsJsonObject("biome_source").get("type").getAsString());
        assertEquals("minecraft:end", saved.get("settings").getAsString());
        assertTrue(end.generator.m_62218_().m_207840_().contains(veinstone()));

        // The material list is compared as strings for the "not equal" check because
        // assertNotEquals on two long arrays would compare references and always pass; reseeding
        // with 42 must then give back exactly the same ordinals.
        long[] seeded = materials();
        new MinecraftServer(43L);
        assertNotEquals(java.util.Arrays.toString(seeded), java.util.Arrays.toString(materials()));
        new MinecraftServer(42L);
        assertArrayEquals(seeded, materials());
    }

    @Test
    void islandsAreNoneAtTheCentreAndAbout40In256Veinstone() {
        // Both resolvers hold separate seeds; setting both to 7 keeps island ids and materials
        // consistent with each other.
        EndIslandIdentityResolver.setWorldSeed(7L);
        EndIslandMaterialResolver.setWorldSeed(7L);
        assertEquals(EndIslandIdentityResolver.NO_ISLAND, EndIslandIdentityResolver.resolveIslandIdForSection(0, 0, null));
        assertEquals(EndIslandIdentityResolver.NO_ISLAND, EndIslandIdentityResolver.resolveIslandIdForSection(45, -45, null));
        // veinstoneSection only returns when it finds a veinstone island, so its id must be a real
        // island, not NO_ISLAND.
        assertNotEquals(EndIslandIdentityResolver.NO_ISLAND, veinstoneSection()[0]);
        Random random = new Random(1);
        // 25,600 ids drawn in sequence from Random(1); at 40 in 256 the expected count is 25,600 ×
        // 40 / 256 = 4,000, with 250 of slack either side.
        long veinstone = IntStream.range(0, 25600).filter(i -> EndIslandMaterialResolver.resolveMaterial(random.nextLong()) == VEIN).count();
        assertEquals(4000, veinstone, 250);
    }

    @Test
    void theBiomeSourcePicksVeinstoneOnItsIslandsAndErosionBandsElsewhere() {
        TestGame.load();
        BiomeSource source = new MinecraftServer(7L).m_129880_(Level.f_46430_).generator.m_62218_();
        long[] vein = veinstoneSection();
        // The biome source takes quart coordinates, four to a section, so section x gives quart
        // x*4+2, the middle quart of that section; for section 70 that is quart 282.
        assertSame(veinstone(), source.m_203407_((int) vein[1] * 4 + 2, 0, (int) vein[2] * 4 + 2, sampler(0)));
        assertTrue(source.m_203407_(0, 0, 0, sampler(0)).m_203565_(Biomes.f_48210_));
        int outer = 4 * 300; // a quart far from the centre, on no veinstone island
        // Steps one section (four quarts) at a time from quart 1200 until a position off every
        // veinstone island turns up, checks the four erosion values there once and breaks; the
        // loop has no other exit.
        for (int x = outer; ; x += 4) {
            // Multiplying the quart by 4 turns it back into a block x for the identity resolver.
            if (EndIslandMaterialResolver.resolveMaterial(EndIslandIdentityResolver.resolveIslandId(x * 4, 0, null)) == VEIN) continue;
            assertTrue(source.m_203407_(x, 0, 0, sampler(0.3)).m_203565_(Biomes.f_48164_));
            assertTrue(source.m_203407_(x, 0, 0, sampler(0.0)).m_203565_(Biomes.f_48163_));
            assertTrue(source.m_203407_(x, 0, 0, sampler(-0.1)).m_203565_(Biomes.f_48165_));
            assertTrue(source.m_203407_(x, 0, 0, sampler(-0.3)).m_203565_(Biomes.f_48162_));
            break;
        }
    }

    @Test
    void theSurfaceFeatureTurnsOnlyExposedBlackEndStoneInVeinstoneEndIntoEndGrass() {
        TestGame.load();
        ServerLevel end = new MinecraftServer().m_129880_(Level.f_46430_);
        // Three test blocks: black end stone with air above, plain Blocks.f_50259_ with air above,
        // and black end stone with Blocks.f_50259_ on top.
        BlockPos exposed = new BlockPos(1, 60, 1), plain = new BlockPos(2, 60, 1), covered = new BlockPos(3, 60, 1);
        end.m_7731_(exposed, ModBlocks.BLACK_END_STONE.get().m_49966_(), 3);
        end.m_7731_(plain, Blocks.f_50259_.m_49966_(), 3);
        end.m_7731_(covered, ModBlocks.BLACK_END_STONE.get().m_49966_(), 3);
        end.m_7731_(covered.m_7494_(), Blocks.f_50259_.m_49966_(), 3);
        ConfiguredFeature<?, ?> surface = Registry.of(Registries.f_256911_).m_7745_(new ResourceLocation("goeciamod", "end_biome_surface"));

        end.biome = Holder.m_205709_(null); // another biome: nothing changes
        // The origin (8, 60, 8) lies in chunk (0, 0), the same 16 × 16 chunk as the three test
        // blocks at x 1 to 3, z 1.
        assertFalse(surface.m_224953_(end, end.generator, end.f_46441_, new BlockPos(8, 60, 8)));
        end.biome = veinstone();
        assertTrue(surface.m_224953_(end, end.generator, end.f_46441_, new BlockPos(8, 60, 8)));
        // Of the three blocks only the uncovered black end stone becomes end grass; the plain
        // stone and the covered black stone stay as they were.
        assertTrue(end.m_8055_(exposed).m_60713_(ModBlocks.END_GRASS.get()));
        assertTrue(end.m_8055_(plain).m_60713_(Blocks.f_50259_));
        assertTrue(end.m_8055_(covered).m_60713_(ModBlocks.BLACK_END_STONE.get()));
    }

    /**
     * Fails the calling test at once if the veinstone biome key is not registered.
     */
    static Holder<Biome> veinstone() { return Registry.of(Registries.f_256952_).m_203636_(VeinstoneEndBiome.VEINSTONE_END_BIOME_KEY).orElseThrow(); }

    /**
     * The lambda ignores its argument, so every value the sampler is asked for is the given
     * erosion.
     */
    static Climate.Sampler sampler(double erosion) { return new Climate.Sampler(ctx -> erosion); }

    // the first section along +x (from 70) on a veinstone island: {island id, section x, section z}
    static long[] veinstoneSection() {
        // No upper bound: the scan relies on a veinstone island existing along +x for the current
        // seeds.
        for (int x = 70; ; x++) {
            long id = EndIslandIdentityResolver.resolveIslandIdForSection(x, 0, null);
            if (EndIslandMaterialResolver.resolveMaterial(id) == VEIN) return new long[] {id, x, 0};
        }
    }

    // the material of sections 70..400 along +x, as ordinals
    static long[] materials() {
        // 330 ordinals, for sections 70 to 399.
        return IntStream.range(70, 400).mapToLong(x -> EndIslandMaterialResolver.resolveMaterial(EndIslandIdentityResolver.resolveIslandIdForSection(x, 0, null)).ordinal()).toArray();
    }

    @Test
    void theTerrainColumnCacheStaysBoundedAcrossALongExploration() throws Exception {
        java.lang.reflect.Field cache = VeinstoneEndTerrainResolver.class.getDeclaredField("COLUMN_CACHE");
        cache.setAccessible(true);
        // 300 × 300 = 90,000 distinct columns starting at x 2000; the bound 1 << 16 = 65,536 is
        // below that, so the cache must drop entries to pass.
        for (int x = 0; x < 300; x++) for (int z = 0; z < 300; z++) VeinstoneEndTerrainResolver.surfaceHeight(2000 + x, z);
        assertTrue(((java.util.Map<?, ?>) cache.get(null)).size() <= 1 << 16);
    }
}
