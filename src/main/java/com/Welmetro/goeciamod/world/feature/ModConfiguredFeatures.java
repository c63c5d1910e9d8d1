/*
 * Declares worldgen configured features under the goeciamod namespace: one tree, three flower
 * patches and four ore veins, each a lazy RegistryObject in a single DeferredRegister. Ore target
 * lists sit behind memoized suppliers, so ModBlocks entries are looked up only when a feature is
 * built and each list is made once. register must be called with the event bus before any entry
 * can resolve, and ModPlacedFeatures reads these entries through getHolder.
 */
package com.Welmetro.goeciamod.world.feature;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.google.common.base.Suppliers;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.ForkingTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModConfiguredFeatures {
    /**
     * Entries are only queued here; they become real registry objects after register(eventBus) has
     * run.
     */
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registries.f_256911_, "goeciamod");

    /**
     * A bare key for the same magical_tree id that MAGICAL_TREE registers; it holds no feature
     * itself, so anything looked up through it depends on that registration.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> MAGICAL_TREE_KEY = ResourceKey.m_135785_(
            Registries.f_256911_, new ResourceLocation("goeciamod", "magical_tree")
    );

    /**
     * Suppliers.memoize defers the ModBlocks lookup until the first get() and then caches the
     * list; each list pairs one tag match test with the ore block's state from m_49966_.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_SYLVER_ORES = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.SYLVER_ORE.get().m_49966_())));

    /**
     * Same shape as the sylver list but matched against a different tag, BlockTags.f_144267_.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_LEAD_ORES = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ModBlocks.LEAD_ORE.get().m_49966_())));

    /**
     * Tin uses the same tag as sylver, BlockTags.f_144266_, so both ores can replace the same host
     * blocks.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_TIN_ORES = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.TIN_ORE.get().m_49966_())));

    /**
     * Matches BlockTags.f_13062_, a different tag from the three lists above.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> NETHER_MERCURY_ORES = Suppliers.memoize(() -> List.of(OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_13062_), ModBlocks.MERCURY_ORE.get().m_49966_())));

    /**
     * Leaves are chosen per block from a weighted list: flowering leaves weight 30 and magical
     * leaves weight 70, so out of a total weight of 100 about 30 percent of leaf blocks are
     * flowering. Log and leaf states are read from ModBlocks inside this supplier, so they resolve
     * only when the feature is built.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> MAGICAL_TREE = CONFIGURED_FEATURES.register("magical_tree", () -> new ConfiguredFeature<>(Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
            BlockStateProvider.m_191384_(ModBlocks.MAGICAL_LOG.get().m_49966_()),
            new ForkingTrunkPlacer(5, 3, 4),
            new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>m_146263_()
                    .m_146271_(ModBlocks.FLOWERING_LEAVES.get().m_49966_(), 30)
                    .m_146271_(ModBlocks.MAGICAL_LEAVES.get().m_49966_(), 70)
                    .m_146270_()),
            new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
            new TwoLayersFeatureSize(2, 1, 2)
    ).m_68251_()));

    /**
     * The three flower patches differ only in the block placed; each shares
     * RandomPatchConfiguration(32, 6, 2) wrapping a single-block feature.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> FLOWER = CONFIGURED_FEATURES.register("flower", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(
            32, 6, 2, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50071_)))
    )));

    public static final RegistryObject<ConfiguredFeature<?, ?>> FLOWER2 = CONFIGURED_FEATURES.register("flower2", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(
            32, 6, 2, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50113_)))
    )));

    public static final RegistryObject<ConfiguredFeature<?, ?>> FLOWER3 = CONFIGURED_FEATURES.register("flower3", () -> new ConfiguredFeature<>(Feature.f_65761_, new RandomPatchConfiguration(
            32, 6, 2, PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50114_)))
    )));

    /**
     * Every ore feature uses size 15 and calls its memoized target supplier inside the
     * registration supplier, so the ModBlocks entry is read only at build time.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> SYLVER_ORE = CONFIGURED_FEATURES.register("sylver_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(OVERWORLD_SYLVER_ORES.get(), 15)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> LEAD_ORE = CONFIGURED_FEATURES.register("lead_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(OVERWORLD_LEAD_ORES.get(), 15)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> TIN_ORE = CONFIGURED_FEATURES.register("tin_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(OVERWORLD_TIN_ORES.get(), 15)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> MERCURY_ORE = CONFIGURED_FEATURES.register("mercury_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(NETHER_MERCURY_ORES.get(), 15)));

    /**
     * Attaches the deferred register to the given bus; until this runs, every RegistryObject here
     * is unresolved and the getHolder().get() calls in ModPlacedFeatures have nothing to return.
     */
    public static void register(IEventBus eventBus) {
        CONFIGURED_FEATURES.register(eventBus);
    }
}
