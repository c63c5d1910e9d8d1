/*
 * Pairs each configured feature from ModConfiguredFeatures with a list of placement modifiers and
 * registers the result under the goeciamod namespace. Ores go through commonOrePlacement, which
 * wraps a count and a height range into the shared orePlacement order, while the tree and flowers
 * build their modifier lists inline. Every supplier calls getHolder().get() on a configured
 * feature, so the configured feature registry must be filled before these suppliers run, and
 * register here must also be called.
 */
package com.Welmetro.goeciamod.world.feature;

import com.Welmetro.goeciamod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures {
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registries.f_256988_, "goeciamod");

    /**
     * Count 30 with a height range between anchors built from 0 and 256; lead below uses the same
     * range with count 10.
     */
    public static final RegistryObject<PlacedFeature> SYLVER_ORE_PLACED = PLACED_FEATURES.register("sylver_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.SYLVER_ORE.getHolder().get(),
                    commonOrePlacement(30,
                    HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158930_(256)))));

    public static final RegistryObject<PlacedFeature> LEAD_ORE_PLACED = PLACED_FEATURES.register("lead_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.LEAD_ORE.getHolder().get(),
                    commonOrePlacement(10,
                    HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158930_(256)))));

    /**
     * Tin and mercury use narrower ranges, anchors from 0 to 80 and from 0 to 70, with counts 25
     * and 5.
     */
    public static final RegistryObject<PlacedFeature> TIN_ORE_PLACED = PLACED_FEATURES.register("tin_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.TIN_ORE.getHolder().get(),
                    commonOrePlacement(25,
                    HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158930_(80)))));

    public static final RegistryObject<PlacedFeature> MERCURY_ORE_PLACED = PLACED_FEATURES.register("mercury_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.MERCURY_ORE.getHolder().get(),
                    commonOrePlacement(5,
                    HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158930_(70)))));

    /**
     * CountOnEveryLayerPlacement with 8 supplies candidate positions, BiomeFilter keeps only
     * biomes that include this feature, and the predicate filter drops positions that fail the
     * check built from the sapling's state and the offset BlockPos.f_121853_.
     */
    public static final RegistryObject<PlacedFeature> MAGICAL_TREE_PLACED = PLACED_FEATURES.register("magical_tree_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.MAGICAL_TREE.getHolder().get(), List.of(
                    CountOnEveryLayerPlacement.m_191604_(8),
                    BiomeFilter.m_191561_(),
                    BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(ModBlocks.MAGICAL_SAPLING.get().m_49966_(), BlockPos.f_121853_))
            )));

    /**
     * A rarity filter with 16 comes first, so most chunks skip the patch before InSquarePlacement
     * and the height modifier run; the two flower entries below repeat this list exactly.
     */
    public static final RegistryObject<PlacedFeature> FLOWER = PLACED_FEATURES.register("flower",
            () -> new PlacedFeature(ModConfiguredFeatures.FLOWER.getHolder().get(),
                    List.of(RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    public static final RegistryObject<PlacedFeature> FLOWER2 = PLACED_FEATURES.register("flower2",
            () -> new PlacedFeature(ModConfiguredFeatures.FLOWER2.getHolder().get(),
                    List.of(RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    public static final RegistryObject<PlacedFeature> FLOWER3 = PLACED_FEATURES.register("flower3",
            () -> new PlacedFeature(ModConfiguredFeatures.FLOWER3.getHolder().get(),
                    List.of(RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, BiomeFilter.m_191561_())));

    /**
     * Order matters: the count or rarity modifier runs first to multiply or thin the origin,
     * InSquarePlacement then scatters each position, the height range sets the y level, and
     * BiomeFilter last discards positions in biomes that do not include the feature.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier pCountPlacement, PlacementModifier pHeightRange) {
        return List.of(pCountPlacement, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }
    /**
     * With a fixed count, for example commonOrePlacement(25, range) gives 25 positions per origin
     * before the height and biome steps.
     */
    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }
    /**
     * Same list, but it starts with a rarity filter built from pChance instead of a count.
     */
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange) {
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }
    /**
     * Must be given the same event bus as ModConfiguredFeatures.register so both registers are
     * filled.
     */
    public static void register(IEventBus eventBus) {
        PLACED_FEATURES.register(eventBus);
    }
}
