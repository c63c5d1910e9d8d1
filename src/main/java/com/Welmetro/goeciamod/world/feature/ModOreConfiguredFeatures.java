/*
 * Defines resource keys for the mod's configured features, and in bootstrap binds each key to a
 * feature type and its configuration. There are three trees, seven single-block patches, four
 * ores, four stone blobs and one custom surface feature. The ore and blob target lists sit behind
 * memoized suppliers, so mod blocks are looked up on first use in bootstrap rather than when the
 * class loads. bootstrap also reads ModFeatures.END_BIOME_SURFACE, so block and feature
 * registration must be done before it runs.
 */
package com.Welmetro.goeciamod.world.feature;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.google.common.base.Suppliers;

import java.util.List;
import java.util.OptionalInt;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.ThreeLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.CherryFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.DarkOakFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.foliageplacers.MegaJungleFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.AlterGroundDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.CherryTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.DarkOakTrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.MegaJungleTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public final class ModOreConfiguredFeatures {
    /**
     * Each key only names a configured feature; it has a value only after bootstrap binds it.
     * Every key declared here is bound there exactly once, so any new key needs a matching call in
     * bootstrap.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> MAGICAL_TREE = createKey("magical_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ELDER_DEMONWOOD_TREE = createKey("elder_demonwood_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> DUSKWOOD_TREE = createKey("duskwood_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ASHWORT = createKey("ashwort");
    public static final ResourceKey<ConfiguredFeature<?, ?>> UMBRAL_BLOOM = createKey("umbral_bloom");
    public static final ResourceKey<ConfiguredFeature<?, ?>> YELLOWCRYPH = createKey("yellowcryph");
    public static final ResourceKey<ConfiguredFeature<?, ?>> GREEN_MUSHROOM = createKey("green_mushroom");

    public static final ResourceKey<ConfiguredFeature<?, ?>> COLDSTONE_BLOB = createKey("coldstone_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LIMESTONE_BLOB = createKey("limestone_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> DUSKAGE_STONE_BLOB = createKey("duskage_stone_blob");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VERDANT_STONE_BLOB = createKey("verdant_stone_blob");

    public static final ResourceKey<ConfiguredFeature<?, ?>> FLOWER = createKey("flower");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FLOWER2 = createKey("flower2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FLOWER3 = createKey("flower3");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SYLVER_ORE = createKey("sylver_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> LEAD_ORE = createKey("lead_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TIN_ORE = createKey("tin_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MERCURY_ORE = createKey("mercury_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BIOME_SURFACE = createKey("end_biome_surface");

    /**
     * Suppliers.memoize runs the lambda on the first get and caches the list, so
     * ModBlocks.SYLVER_ORE.get() does not run during class initialization, when the block may not
     * yet be registered. The single target replaces blocks matching tag f_144266_ with the ore
     * block's state. The lead and tin lists below follow the same shape.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_SYLVER_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.SYLVER_ORE.get().m_49966_())
    ));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_LEAD_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.LEAD_ORE.get().m_49966_())
    ));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_TIN_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.TIN_ORE.get().m_49966_())
    ));

    /**
     * Same shape as the other ore lists, but the TagMatchTest uses tag f_13062_, so mercury ore
     * replaces a different set of blocks.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> NETHER_MERCURY_ORES = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_13062_), ModBlocks.MERCURY_ORE.get().m_49966_())
    ));

    /**
     * Two targets, one per tag, both place the same coldstone state. Blocks matching either
     * f_144266_ or f_144267_ are replaced, and the order of the entries does not change the
     * result. The three stone lists after this one repeat the pattern with their own block.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_COLDSTONE = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.COLDSTONE.get().m_49966_()),
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ModBlocks.COLDSTONE.get().m_49966_())
    ));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_LIMESTONE = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.LIMESTONE.get().m_49966_()),
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ModBlocks.LIMESTONE.get().m_49966_())
    ));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_DUSKAGE_STONE = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.DUSKAGE_STONE.get().m_49966_()),
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ModBlocks.DUSKAGE_STONE.get().m_49966_())
    ));

    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_VERDANT_STONE = Suppliers.memoize(() -> List.of(
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ModBlocks.VERDANT_STONE.get().m_49966_()),
            OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ModBlocks.VERDANT_STONE.get().m_49966_())
    ));

    /**
     * Three constant outcomes, 1, 2 and 3, each with weight 1 out of a total of 3, so each count
     * is picked with equal chance. This is the branch count passed to the CherryTrunkPlacer of
     * MAGICAL_TREE, its only use.
     */
    private static final IntProvider MAGICAL_CHERRY_BRANCH_COUNT = new WeightedListInt(
            SimpleWeightedRandomList.<IntProvider>m_146263_()
                    .m_146271_(ConstantInt.m_146483_(1), 1)
                    .m_146271_(ConstantInt.m_146483_(2), 1)
                    .m_146271_(ConstantInt.m_146483_(3), 1)
                    .m_146270_()
    );

    private ModOreConfiguredFeatures() {
    }

    /**
     * Reads each memoized target list and the ModFeatures registry object, so it must run only
     * after blocks and features are registered. Each call pairs one key above with a feature type
     * and a configuration in the given context.
     */
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Trunk height is base 7, plus 0 to 1 from the first random term, plus 0 from the second,
        // so 7 or 8 blocks. The three uniform ranges give a branch length of 2 to 4, a start
        // offset of -4 to -3 and an end offset of -1 to 0. Each leaf block is picked on its own
        // with weights 30 to 70, so about 30 percent are flowering leaves. The foliage placer uses
        // a constant radius 4, offset 0 and height 5.
        FeatureUtils.m_254977_(context, MAGICAL_TREE, Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.MAGICAL_LOG.get()),
                new CherryTrunkPlacer(
                        7,
                        1,
                        0,
                        MAGICAL_CHERRY_BRANCH_COUNT,
                        UniformInt.m_146622_(2, 4),
                        UniformInt.m_146622_(-4, -3),
                        UniformInt.m_146622_(-1, 0)
                ),
                new WeightedStateProvider(
                        SimpleWeightedRandomList.<BlockState>m_146263_()
                                .m_146271_(ModBlocks.FLOWERING_LEAVES.get().m_49966_(), 30)
                                .m_146271_(ModBlocks.MAGICAL_LEAVES.get().m_49966_(), 70)
                                .m_146270_()
                ),
                new CherryFoliagePlacer(ConstantInt.m_146483_(4), ConstantInt.m_146483_(0), ConstantInt.m_146483_(5), 0.25F, 0.5F, 0.16666667F, 0.33333334F),
                new TwoLayersFeatureSize(1, 0, 2)
        ).m_68244_().m_68251_());

        // Uses the same log and leaf blocks as MAGICAL_TREE, with a 35 to 65 leaf mix. The trunk
        // height is 20 plus 0 to 8 plus 0 to 6, so 20 to 34 blocks. The ground decorator picks one
        // of three Blocks states for each altered block, with weights 85, 12 and 3. These sum to
        // 100, so they read directly as percentages.
        FeatureUtils.m_254977_(context, ELDER_DEMONWOOD_TREE, Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.MAGICAL_LOG.get()),
                new MegaJungleTrunkPlacer(20, 8, 6),
                new WeightedStateProvider(
                        SimpleWeightedRandomList.<BlockState>m_146263_()
                                .m_146271_(ModBlocks.FLOWERING_LEAVES.get().m_49966_(), 35)
                                .m_146271_(ModBlocks.MAGICAL_LEAVES.get().m_49966_(), 65)
                                .m_146270_()
                ),
                new MegaJungleFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 4),
                new TwoLayersFeatureSize(4, 2, 5)
        )
                .m_68249_(List.of(new AlterGroundDecorator(
                        new WeightedStateProvider(
                                SimpleWeightedRandomList.<BlockState>m_146263_()
                                        .m_146271_(Blocks.f_50599_.m_49966_(), 85)
                                        .m_146271_(Blocks.f_50546_.m_49966_(), 12)
                                        .m_146271_(Blocks.f_50079_.m_49966_(), 3)
                                        .m_146270_()
                        )
                ))).m_68244_().m_68251_());

        // Trunk height is 6 plus 0 to 2 plus 0 to 1, so 6 to 9 blocks. Every leaf is the single
        // DUSKWOOD_LEAVES state.
        FeatureUtils.m_254977_(context, DUSKWOOD_TREE, Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.DUSKWOOD_LOG.get()),
                new DarkOakTrunkPlacer(6, 2, 1),
                BlockStateProvider.m_191382_(ModBlocks.DUSKWOOD_LEAVES.get()),
                new DarkOakFoliagePlacer(ConstantInt.m_146483_(0), ConstantInt.m_146483_(0)),
                new ThreeLayersFeatureSize(1, 1, 0, 1, 2, OptionalInt.empty())
        ).m_68244_().m_68251_());

        // Each flower patch makes 32 placement tries. Each try is offset up to 6 blocks
        // horizontally and 2 vertically from the origin, and runs the inlined
        // SimpleBlockConfiguration feature with one Blocks state. FLOWER2 and FLOWER3 differ only
        // in that block.
        FeatureUtils.m_254977_(context, FLOWER, Feature.f_65761_, new RandomPatchConfiguration(32, 6, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50071_)))));
        FeatureUtils.m_254977_(context, FLOWER2, Feature.f_65761_, new RandomPatchConfiguration(32, 6, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50113_)))));
        FeatureUtils.m_254977_(context, FLOWER3, Feature.f_65761_, new RandomPatchConfiguration(32, 6, 2,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(Blocks.f_50114_)))));

        // The mod's own plants use sparser patches: 10 tries within 3 blocks horizontally and 1
        // vertically. YELLOWCRYPH and GREEN_MUSHROOM repeat these numbers.
        FeatureUtils.m_254977_(context, ASHWORT, Feature.f_65761_, new RandomPatchConfiguration(10, 3, 1,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.ASHWORT.get())))));
        // Slightly wider than the other mod plants, with 12 tries spread up to 4 blocks
        // horizontally.
        FeatureUtils.m_254977_(context, UMBRAL_BLOOM, Feature.f_65761_, new RandomPatchConfiguration(12, 4, 1,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.UMBRAL_BLOOM.get())))));
        FeatureUtils.m_254977_(context, YELLOWCRYPH, Feature.f_65761_, new RandomPatchConfiguration(10, 3, 1,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.YELLOWCRYPH.get())))));
        FeatureUtils.m_254977_(context, GREEN_MUSHROOM, Feature.f_65761_, new RandomPatchConfiguration(10, 3, 1,
                PlacementUtils.m_206495_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.GREEN_MUSHROOM.get())))));

        // All four ores use size 15 and the same feature type, so they differ only in their target
        // lists.
        FeatureUtils.m_254977_(context, SYLVER_ORE, Feature.f_65731_, new OreConfiguration(OVERWORLD_SYLVER_ORES.get(), 15));
        FeatureUtils.m_254977_(context, LEAD_ORE, Feature.f_65731_, new OreConfiguration(OVERWORLD_LEAD_ORES.get(), 15));
        FeatureUtils.m_254977_(context, TIN_ORE, Feature.f_65731_, new OreConfiguration(OVERWORLD_TIN_ORES.get(), 15));
        FeatureUtils.m_254977_(context, MERCURY_ORE, Feature.f_65731_, new OreConfiguration(NETHER_MERCURY_ORES.get(), 15));

        // The stone blobs use the largest size an ore configuration takes, 64, so they form large
        // patches rather than ore veins.
        FeatureUtils.m_254977_(context, COLDSTONE_BLOB, Feature.f_65731_, new OreConfiguration(OVERWORLD_COLDSTONE.get(), 64));
        FeatureUtils.m_254977_(context, LIMESTONE_BLOB, Feature.f_65731_, new OreConfiguration(OVERWORLD_LIMESTONE.get(), 64));
        FeatureUtils.m_254977_(context, DUSKAGE_STONE_BLOB, Feature.f_65731_, new OreConfiguration(OVERWORLD_DUSKAGE_STONE.get(), 64));
        FeatureUtils.m_254977_(context, VERDANT_STONE_BLOB, Feature.f_65731_, new OreConfiguration(OVERWORLD_VERDANT_STONE.get(), 64));
        // The only binding whose feature type comes from this mod.
        // ModFeatures.END_BIOME_SURFACE.get() fails if the feature register has not yet fired. The
        // configuration is a NoneFeatureConfiguration, matching the feature's type parameter in
        // ModFeatures.
        FeatureUtils.m_254977_(context, END_BIOME_SURFACE, ModFeatures.END_BIOME_SURFACE.get(), NoneFeatureConfiguration.f_67816_);
    }

    /**
     * Builds a configured-feature key from the "goeciamod" namespace and the given path. The path
     * must be a valid resource location path (lowercase letters, digits and a few symbols), or the
     * ResourceLocation constructor throws. Every key is made in a static field, so that throw
     * would fail class initialization.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("goeciamod", name));
    }
}
