/*
 * Tests the mod's overworld world generation: the terrablender regions, how many features and
 * biomes are registered under the mod's namespace, the biome modifier data files, sapling growth,
 * ashwort placement and the surface rule tree. Each test starts its own server. configured and
 * count look things up in the loaded registries, grow sets saplings on grass and random-ticks the
 * first one, and use right-clicks a block's top face with a held block. Tree growth is observed
 * through the static Feature.PLACEMENTS list, whose entries are matched against a tree's
 * configuration.
 */
package com.Welmetro.goeciamod.world.biome;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.world.biome.surface.ModSurfaceRules;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;

/** Job 23: the regions place the mod's biomes, which (with their features) exist once a world is made; surface rules; saplings and flowers. */
class OverworldBiomesJobTest {
    @Test
    void regionsPlaceTheBiomesOfTheWorldAndASaplingGrowsItsTree() {
        ServerLevel level = TestGame.startServer().m_129783_();
        Registry<Biome> biomes = Registry.of(Registries.f_256952_);
        // Each region path maps to its expected weight; a region with any other path gets null
        // from the map and fails the weight check.
        Map<String, Integer> weights = Map.of("overworld", 2, "duskwood_forest", 5, "elder_demonwood_wilds", 10);
        // Only regions in the goeciamod namespace are kept, and there must be exactly three.
        List<Region> regions = Regions.get(RegionType.OVERWORLD).stream().filter(r -> r.getName().m_135827_().equals("goeciamod")).toList();
        assertEquals(3, regions.size());
        for (Region region : regions) {
            String name = region.getName().m_135815_();
            var pairs = region.collectBiomes(biomes);
            assertEquals(weights.get(name), region.getWeight());
            // All of a region's parameter points must map to a single biome key, and that key must
            // resolve in the loaded biome registry. The region name serves as the failure message.
            Set<ResourceKey<Biome>> placed = pairs.stream().map(p -> p.getSecond()).collect(Collectors.toSet());
            assertEquals(1, placed.size());
            assertNotNull(biomes.m_6246_(placed.iterator().next()), name);
        }

        grow(level, ModBlocks.MAGICAL_SAPLING.get(), List.of(BlockPos.f_121853_));
        ConfiguredFeature<?, ?> tree = configured("magical_tree");
        // Growth counts as the magical tree's configuration having been placed at the origin,
        // together with the final check on the origin block.
        assertTrue(Feature.PLACEMENTS.stream().anyMatch(c -> c.m_159778_() == tree.f_65378_() && c.m_159777_().equals(BlockPos.f_121853_)));
        assertTrue(level.m_8055_(BlockPos.f_121853_).m_60795_());
    }

    @Test
    void theWorldHoldsEveryFeatureAndBiomeAndEachBiomeModifierNamesOne() throws Exception {
        TestGame.startServer();
        // Expected counts of goeciamod entries are 19 configured features, 21 placed features and
        // 4 biomes.
        assertEquals(19, count(Registries.f_256911_));
        assertEquals(21, count(Registries.f_256988_));
        assertEquals(4, count(Registries.f_256952_));
        Biome demonwood = Registry.of(Registries.f_256952_).m_6246_(com.Welmetro.goeciamod.world.biome.demon_wood_forest.DemonwoodForest.DEMONWOOD_BIOME_KEY);
        // The first vegetal decoration of the demonwood biome must wrap the very same magical_tree
        // configured feature object that the sapling grows.
        assertSame(configured("magical_tree"), demonwood.generationSettings().features(GenerationStep.Decoration.VEGETAL_DECORATION).get(0).m_203334_().f_191775_().m_203334_());
        // Only these two modifiers target something other than #minecraft:is_overworld; every
        // other name falls back to that tag through getOrDefault.
        Map<String, String> biomesOf = Map.of("add_mercury_ore", "#minecraft:is_nether", "add_end_biome_surface", "goeciamod:veinstone_end");
        for (String name : List.of("sylver_ore", "lead_ore", "tin_ore", "mercury_ore", "coldstone_blob", "limestone_blob",
                "duskage_stone_blob", "verdant_stone_blob", "end_biome_surface")) {
            // Each name is read from its add_<name>.json on the classpath. The feature listed
            // there must be a registered placed feature wrapping the configured feature of the
            // same name; for example, add_tin_ore.json must lead to configured tin_ore.
            try (var in = getClass().getResourceAsStream("/data/goeciamod/forge/biome_modifier/add_" + name + ".json")) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
                assertEquals("forge:add_features", json.get("type").getAsString());
                assertEquals(biomesOf.getOrDefault("add_" + name, "#minecraft:is_overworld"), json.get("biomes").getAsString());
                PlacedFeature placed = Registry.of(Registries.f_256988_).m_7745_(new ResourceLocation(json.get("features").getAsString()));
                assertSame(configured(name), placed.f_191775_().m_203334_(), name);
            }
        }
    }

    @Test
    void aLoneDuskwoodSaplingGrowsNothingAndFourGrowTheDuskwoodTree() {
        ServerLevel level = TestGame.startServer().m_129783_();
        Block sapling = ModBlocks.DUSKWOOD_SAPLING.get();
        BlockPos lone = new BlockPos(20, 0, 0);
        // Clearing the shared list first makes the emptiness check below depend on this grow call
        // alone.
        Feature.PLACEMENTS.clear();
        grow(level, sapling, List.of(lone));
        // After all 300 random ticks, the lone sapling is still in place and nothing was placed.
        assertTrue(level.m_8055_(lone).m_60713_(sapling));
        assertTrue(Feature.PLACEMENTS.isEmpty());

        List<BlockPos> square = List.of(new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(0, 0, 1), new BlockPos(1, 0, 1));
        // Four saplings in a 2 × 2 square let the duskwood tree grow. grow stops once the corner
        // at (0, 0, 0) no longer holds a sapling, and then all four corners must pass the final
        // check.
        grow(level, sapling, square);
        ConfiguredFeature<?, ?> tree = configured("duskwood_tree");
        assertTrue(Feature.PLACEMENTS.stream().anyMatch(c -> c.m_159778_() == tree.f_65378_()));
        assertTrue(square.stream().allMatch(p -> level.m_8055_(p).m_60795_()));
    }

    @Test
    void ashwortSurvivesOnlyOnItsGroundAndGoesIntoAFlowerPot() {
        var server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Gardener");
        ServerLevel level = server.m_129783_();
        // Saplings are planted on grass here, and black sandstone is the other ground where
        // ashwort must stay; the third block is one it must not stay on. Map.of gives no fixed
        // order, so each ground simply gets its own x of 2, 4 or 6.
        Map<Block, Boolean> grounds = Map.of(Blocks.f_50440_, true, ModBlocks.BLACK_SANDSTONE.get(), true, Blocks.f_49992_, false);
        int x = 0;
        for (var e : grounds.entrySet()) {
            BlockPos ground = new BlockPos(x += 2, 64, 0);
            level.m_7731_(ground, e.getKey().m_49966_(), 3);
            use(player, ModBlocks.ASHWORT.get(), ground);
            // The ground block's name is the failure message when the survival result does not
            // match.
            assertEquals(e.getValue(), level.m_8055_(ground.m_7494_()).m_60713_(ModBlocks.ASHWORT.get()), e.getKey().toString());
        }
        BlockPos pot = new BlockPos(0, 70, 5);
        // Using ashwort on the pot block at (0, 70, 5) must turn it into the potted ashwort block.
        level.m_7731_(pot, Blocks.f_50276_.m_49966_(), 3);
        use(player, ModBlocks.ASHWORT.get(), pot);
        assertTrue(level.m_8055_(pot).m_60713_(ModBlocks.POTTED_ASHWORT.get()));
    }

    static void use(ServerPlayer player, Block held, BlockPos on) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held.m_5456_()));
        // The hit uses the up face of on, so a placed block goes above it.
        ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(on), Direction.UP, on, false));
    }

    // saplings on grass, then random ticks until the first one is gone (or 300 ticks)
    static void grow(ServerLevel level, Block sapling, List<BlockPos> at) {
        for (BlockPos p : at) {
            // Each sapling gets its grass block below before the sapling itself is set.
            level.m_7731_(p.m_7495_(), Blocks.f_50440_.m_49966_(), 3);
            level.m_7731_(p, sapling.m_49966_(), 3);
        }
        // Random ticks go only to the first position, at most 300 of them. The loop ends early
        // once that spot stops holding the sapling, so for a square the first corner's tick must
        // grow the whole tree.
        for (int i = 0; i < 300 && level.m_8055_(at.get(0)).m_60713_(sapling); i++) level.m_8055_(at.get(0)).m_222972_(level, at.get(0), level.f_46441_);
    }

    static ConfiguredFeature<?, ?> configured(String name) {
        return Registry.of(Registries.f_256911_).m_7745_(new ResourceLocation("goeciamod", name));
    }

    static long count(ResourceKey<? extends Registry<?>> key) {
        Registry<?> reg = Registry.of((ResourceKey) key);
        // Entries are counted when their key's namespace is goeciamod; raw types let this one
        // helper serve registries of any element type.
        return java.util.stream.StreamSupport.stream(reg.spliterator(), false).filter(v -> ((Registry) reg).m_7981_(v).m_135827_().equals("goeciamod")).count();
    }

    @Test
    void theSurfaceRulesPutGrassAtOrAboveWaterAndDirtElsewhere() {
        // The expected rule is a sequence: a conditional grass rule with the arguments -1 and 0,
        // followed by plain dirt as the fallback. It must be equal to what the mod's makeRules
        // returns.
        assertEquals(SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(Blocks.f_50440_.m_49966_())),
                SurfaceRules.m_189390_(Blocks.f_50493_.m_49966_())), ModSurfaceRules.makeRules());
    }
}
