// Stand-in for Minecraft's BlockPredicateFilter: keeps positions that pass a block predicate.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends PlacementModifier {
    public final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) { this.predicate = predicate; }

    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); } // forPredicate
}
