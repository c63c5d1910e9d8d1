/*
 * Declares registry keys for the mod's placed features and, in bootstrap, builds each one by
 * pairing a configured feature from ModOreConfiguredFeatures with an ordered list of placement
 * modifiers that sets how often and where it is tried in each chunk. createKey builds every key
 * once, in static initializers, all in the goeciamod namespace, and bootstrap registers a feature
 * under each of them. Ore and stone-blob entries share one modifier shape from commonOrePlacement,
 * while trees, plants, flowers and the end surface feature spell out their own lists. bootstrap
 * can only succeed if every configured-feature key it looks up can be resolved from the context it
 * is given.
 */
package com.Welmetro.goeciamod.world.feature;

import com.Welmetro.goeciamod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Holds only constants and the bootstrap routine; the private constructor keeps it from being
 * instantiated.
 */
public final class ModOrePlacedFeatures {
    private ModOrePlacedFeatures() {
    }

    /**
     * Three tree keys; each is registered in bootstrap with a fixed count per chunk and a
     * block-state check based on a sapling.
     */
    public static final ResourceKey<PlacedFeature> MAGICAL_TREE_PLACED =
            createKey("magical_tree_placed");

    public static final ResourceKey<PlacedFeature> ELDER_DEMONWOOD_TREE_PLACED =
            createKey("elder_demonwood_tree_placed");

    public static final ResourceKey<PlacedFeature> DUSKWOOD_TREE_PLACED =
            createKey("duskwood_tree_placed");

    /**
     * ASHWORT_PLACED and ASHWORT_DENSE_PLACED wrap the same configured feature and differ only in
     * their first modifier, so one plant can appear rarely in some biomes and densely in others.
     */
    public static final ResourceKey<PlacedFeature> ASHWORT_PLACED =
            createKey("ashwort_placed");

    public static final ResourceKey<PlacedFeature> ASHWORT_DENSE_PLACED =
            createKey("ashwort_dense_placed");

    /**
     * Same pairing as ashwort: a rare variant and a dense variant of one umbral bloom configured
     * feature.
     */
    public static final ResourceKey<PlacedFeature> UMBRAL_BLOOM_PLACED =
            createKey("umbral_bloom_placed");

    public static final ResourceKey<PlacedFeature> UMBRAL_BLOOM_DENSE_PLACED =
            createKey("umbral_bloom_dense_placed");

    public static final ResourceKey<PlacedFeature> YELLOWCRYPH_PLACED =
            createKey("yellowcryph_placed");

    public static final ResourceKey<PlacedFeature> GREEN_MUSHROOM_PLACED =
            createKey("green_mushroom_placed");

    /**
     * The string passed to createKey becomes the resource path, so these register as
     * goeciamod:flower, goeciamod:flower2 and goeciamod:flower3, without the _placed suffix the
     * other keys carry.
     */
    public static final ResourceKey<PlacedFeature> FLOWER = createKey("flower");
    public static final ResourceKey<PlacedFeature> FLOWER2 = createKey("flower2");
    public static final ResourceKey<PlacedFeature> FLOWER3 = createKey("flower3");

    /**
     * The four ore keys all go through commonOrePlacement and differ only in count and height
     * range.
     */
    public static final ResourceKey<PlacedFeature> SYLVER_ORE_PLACED =
            createKey("sylver_ore_placed");

    public static final ResourceKey<PlacedFeature> LEAD_ORE_PLACED =
            createKey("lead_ore_placed");

    public static final ResourceKey<PlacedFeature> TIN_ORE_PLACED =
            createKey("tin_ore_placed");

    public static final ResourceKey<PlacedFeature> MERCURY_ORE_PLACED =
            createKey("mercury_ore_placed");

    /**
     * Stone-blob keys; coldstone uses the same anchor factory as the ores, while the other three
     * use a different one.
     */
    public static final ResourceKey<PlacedFeature> COLDSTONE_BLOB_PLACED =
            createKey("coldstone_blob_placed");

    public static final ResourceKey<PlacedFeature> LIMESTONE_BLOB_PLACED =
            createKey("limestone_blob_placed");

    public static final ResourceKey<PlacedFeature> DUSKAGE_STONE_BLOB_PLACED =
            createKey("duskage_stone_blob_placed");

    public static final ResourceKey<PlacedFeature> VERDANT_STONE_BLOB_PLACED =
            createKey("verdant_stone_blob_placed");

    /**
     * The single entry that uses a third PlacementUtils height modifier and tries exactly once per
     * chunk.
     */
    public static final ResourceKey<PlacedFeature> END_BIOME_SURFACE_PLACED =
            createKey("end_biome_surface_placed");

    /**
     * Resolves each configured feature by key, then registers one placed feature per constant
     * declared above. Placement modifiers run in list order, each turning the incoming positions
     * into zero or more new ones, so reordering a list changes the result.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Every holder below comes from this one getter; a key with no matching configured feature
        // in the lookup cannot be resolved here.
        HolderGetter<ConfiguredFeature<?, ?>> holderGetter =
                context.m_255420_(Registries.f_256911_);

        Holder<ConfiguredFeature<?, ?>> magicalTree =
                holderGetter.m_255043_(ModOreConfiguredFeatures.MAGICAL_TREE);
        Holder<ConfiguredFeature<?, ?>> elderDemonwoodTree =
                holderGetter.m_255043_(ModOreConfiguredFeatures.ELDER_DEMONWOOD_TREE);
        Holder<ConfiguredFeature<?, ?>> duskwoodTree =
                holderGetter.m_255043_(ModOreConfiguredFeatures.DUSKWOOD_TREE);

        // The ashwort and umbral bloom holders are each used by two registrations below, so one
        // lookup serves both the sparse and the dense variant.
        Holder<ConfiguredFeature<?, ?>> ashwort =
                holderGetter.m_255043_(ModOreConfiguredFeatures.ASHWORT);
        Holder<ConfiguredFeature<?, ?>> umbralBloom =
                holderGetter.m_255043_(ModOreConfiguredFeatures.UMBRAL_BLOOM);
        Holder<ConfiguredFeature<?, ?>> yellowcryph =
                holderGetter.m_255043_(ModOreConfiguredFeatures.YELLOWCRYPH);
        Holder<ConfiguredFeature<?, ?>> greenMushroom =
                holderGetter.m_255043_(ModOreConfiguredFeatures.GREEN_MUSHROOM);

        Holder<ConfiguredFeature<?, ?>> flower =
                holderGetter.m_255043_(ModOreConfiguredFeatures.FLOWER);
        Holder<ConfiguredFeature<?, ?>> flower2 =
                holderGetter.m_255043_(ModOreConfiguredFeatures.FLOWER2);
        Holder<ConfiguredFeature<?, ?>> flower3 =
                holderGetter.m_255043_(ModOreConfiguredFeatures.FLOWER3);

        Holder<ConfiguredFeature<?, ?>> sylverOre =
                holderGetter.m_255043_(ModOreConfiguredFeatures.SYLVER_ORE);
        Holder<ConfiguredFeature<?, ?>> leadOre =
                holderGetter.m_255043_(ModOreConfiguredFeatures.LEAD_ORE);
        Holder<ConfiguredFeature<?, ?>> tinOre =
                holderGetter.m_255043_(ModOreConfiguredFeatures.TIN_ORE);
        Holder<ConfiguredFeature<?, ?>> mercuryOre =
                holderGetter.m_255043_(ModOreConfiguredFeatures.MERCURY_ORE);

        Holder<ConfiguredFeature<?, ?>> coldstoneBlob =
                holderGetter.m_255043_(ModOreConfiguredFeatures.COLDSTONE_BLOB);
        Holder<ConfiguredFeature<?, ?>> limestoneBlob =
                holderGetter.m_255043_(ModOreConfiguredFeatures.LIMESTONE_BLOB);
        Holder<ConfiguredFeature<?, ?>> duskageStoneBlob =
                holderGetter.m_255043_(ModOreConfiguredFeatures.DUSKAGE_STONE_BLOB);
        Holder<ConfiguredFeature<?, ?>> verdantStoneBlob =
                holderGetter.m_255043_(ModOreConfiguredFeatures.VERDANT_STONE_BLOB);

        Holder<ConfiguredFeature<?, ?>> endBiomeSurface =
                holderGetter.m_255043_(ModOreConfiguredFeatures.END_BIOME_SURFACE);

        // Trace: the count gives 8 positions, each is spread to a random spot within the chunk,
        // moved to a height by the shared PlacementUtils modifier, kept only if the sapling-state
        // predicate passes, and finally kept only if the biome there lists this feature. Up to 8
        // trees per chunk, fewer where the predicate or biome rejects a spot.
        PlacementUtils.m_254943_(
                context,
                MAGICAL_TREE_PLACED,
                magicalTree,
                List.of(
                        CountPlacement.m_191628_(8),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        BlockPredicateFilter.m_191576_(
                                BlockPredicate.m_190399_(
                                        ModBlocks.MAGICAL_SAPLING.get().m_49966_(),
                                        BlockPos.f_121853_
                                )
                        ),
                        BiomeFilter.m_191561_()
                )
        );

        // Same chain as the magical tree with 9 attempts, and it reuses the MAGICAL_SAPLING state
        // for the predicate rather than a sapling of its own.
        PlacementUtils.m_254943_(
                context,
                ELDER_DEMONWOOD_TREE_PLACED,
                elderDemonwoodTree,
                List.of(
                        CountPlacement.m_191628_(9),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        BlockPredicateFilter.m_191576_(
                                BlockPredicate.m_190399_(
                                        ModBlocks.MAGICAL_SAPLING.get().m_49966_(),
                                        BlockPos.f_121853_
                                )
                        ),
                        BiomeFilter.m_191561_()
                )
        );

        // Four attempts per chunk, filtered by the duskwood sapling state instead of the magical
        // one.
        PlacementUtils.m_254943_(
                context,
                DUSKWOOD_TREE_PLACED,
                duskwoodTree,
                List.of(
                        CountPlacement.m_191628_(4),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195355_,
                        BlockPredicateFilter.m_191576_(
                                BlockPredicate.m_190399_(
                                        ModBlocks.DUSKWOOD_SAPLING.get().m_49966_(),
                                        BlockPos.f_121853_
                                )
                        ),
                        BiomeFilter.m_191561_()
                )
        );

        // RarityFilter keeps the chain alive with a 1 in 10 chance per chunk, so on average one
        // attempt every ten chunks; the plant entries use a different height modifier from the
        // trees and have no block predicate.
        PlacementUtils.m_254943_(
                context,
                ASHWORT_PLACED,
                ashwort,
                List.of(
                        RarityFilter.m_191900_(10),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // Three attempts per chunk against roughly 0.1 for ASHWORT_PLACED, about thirty times as
        // many, which is why this variant must be limited to the biomes that list it.
        PlacementUtils.m_254943_(
                context,
                ASHWORT_DENSE_PLACED,
                ashwort,
                List.of(
                        CountPlacement.m_191628_(3),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // One chance in 8 per chunk, a little more often than ashwort's 1 in 10.
        PlacementUtils.m_254943_(
                context,
                UMBRAL_BLOOM_PLACED,
                umbralBloom,
                List.of(
                        RarityFilter.m_191900_(8),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // Dense variant: three attempts in every chunk of a biome that lists it.
        PlacementUtils.m_254943_(
                context,
                UMBRAL_BLOOM_DENSE_PLACED,
                umbralBloom,
                List.of(
                        CountPlacement.m_191628_(3),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // Same shape and rarity as ashwort: about one attempt per ten chunks.
        PlacementUtils.m_254943_(
                context,
                YELLOWCRYPH_PLACED,
                yellowcryph,
                List.of(
                        RarityFilter.m_191900_(10),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // One chance in 4 per chunk, the most frequent of the rarity-filtered plants here.
        PlacementUtils.m_254943_(
                context,
                GREEN_MUSHROOM_PLACED,
                greenMushroom,
                List.of(
                        RarityFilter.m_191900_(4),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // The three flower entries share one chain and a 1 in 16 chance each; they roll
        // independently, so a chunk can get more than one of them.
        PlacementUtils.m_254943_(
                context,
                FLOWER,
                flower,
                List.of(
                        RarityFilter.m_191900_(16),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        PlacementUtils.m_254943_(
                context,
                FLOWER2,
                flower2,
                List.of(
                        RarityFilter.m_191900_(16),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        PlacementUtils.m_254943_(
                context,
                FLOWER3,
                flower3,
                List.of(
                        RarityFilter.m_191900_(16),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195352_,
                        BiomeFilter.m_191561_()
                )
        );

        // Thirty veins attempted per chunk between anchors 0 and 256, the highest ore count in
        // this class.
        PlacementUtils.m_254943_(
                context,
                SYLVER_ORE_PLACED,
                sylverOre,
                commonOrePlacement(
                        30,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158930_(0),
                                VerticalAnchor.m_158930_(256)
                        )
                )
        );

        // Same height span as sylver but a third of the attempts.
        PlacementUtils.m_254943_(
                context,
                LEAD_ORE_PLACED,
                leadOre,
                commonOrePlacement(
                        10,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158930_(0),
                                VerticalAnchor.m_158930_(256)
                        )
                )
        );

        // 25 attempts limited to anchors 0 through 80, so tin is tried only in the lower part of
        // the range sylver and lead cover.
        PlacementUtils.m_254943_(
                context,
                TIN_ORE_PLACED,
                tinOre,
                commonOrePlacement(
                        25,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158930_(0),
                                VerticalAnchor.m_158930_(80)
                        )
                )
        );

        // The rarest ore here: five attempts per chunk, with an upper anchor of 70.
        PlacementUtils.m_254943_(
                context,
                MERCURY_ORE_PLACED,
                mercuryOre,
                commonOrePlacement(
                        5,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158930_(0),
                                VerticalAnchor.m_158930_(70)
                        )
                )
        );

        // Two attempts per chunk; it uses the same VerticalAnchor factory as the ores, so its -32
        // and 96 are read the same way as their bounds.
        PlacementUtils.m_254943_(
                context,
                COLDSTONE_BLOB_PLACED,
                coldstoneBlob,
                commonOrePlacement(
                        2,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158930_(-32),
                                VerticalAnchor.m_158930_(96)
                        )
                )
        );

        // The remaining three blobs build their anchors with a different VerticalAnchor factory
        // from the ores and coldstone, so -32 and 40 here are not on the same scale as the numbers
        // above; check the factory before copying bounds between entries.
        PlacementUtils.m_254943_(
                context,
                LIMESTONE_BLOB_PLACED,
                limestoneBlob,
                commonOrePlacement(
                        3,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158922_(-32),
                                VerticalAnchor.m_158922_(40)
                        )
                )
        );

        // Identical count and height range to limestone; only the configured feature differs.
        PlacementUtils.m_254943_(
                context,
                DUSKAGE_STONE_BLOB_PLACED,
                duskageStoneBlob,
                commonOrePlacement(
                        3,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158922_(-32),
                                VerticalAnchor.m_158922_(40)
                        )
                )
        );

        // Also identical to limestone apart from the configured feature.
        PlacementUtils.m_254943_(
                context,
                VERDANT_STONE_BLOB_PLACED,
                verdantStoneBlob,
                commonOrePlacement(
                        3,
                        HeightRangePlacement.m_191680_(
                                VerticalAnchor.m_158922_(-32),
                                VerticalAnchor.m_158922_(40)
                        )
                )
        );

        // Count 1 means exactly one attempt per chunk with no rarity roll; it is still dropped
        // wherever the biome does not list this feature.
        PlacementUtils.m_254943_(
                context,
                END_BIOME_SURFACE_PLACED,
                endBiomeSurface,
                List.of(
                        CountPlacement.m_191628_(1),
                        InSquarePlacement.m_191715_(),
                        PlacementUtils.f_195354_,
                        BiomeFilter.m_191561_()
                )
        );
    }

    /**
     * Builds the four-step chain shared by ores and blobs: a fixed count, a horizontal spread, the
     * caller's height range, then the biome check. Taking the height range as a parameter lets
     * each caller choose its anchor factory while the order of the steps stays fixed.
     */
    private static List<PlacementModifier> commonOrePlacement(
            int count,
            PlacementModifier heightRange
    ) {
        // List.of returns an unmodifiable list and rejects null elements, so a null heightRange
        // fails here rather than during world generation.
        return List.of(
                CountPlacement.m_191628_(count),
                InSquarePlacement.m_191715_(),
                heightRange,
                BiomeFilter.m_191561_()
        );
    }

    /**
     * Keys placed features in the goeciamod namespace by the given path; two fields given the same
     * name would get equal keys and so name the same entry.
     */
    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.m_135785_(
                Registries.f_256988_,
                new ResourceLocation("goeciamod", name)
        );
    }
}
