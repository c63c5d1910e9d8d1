// Stand-in for Minecraft's WeightedListInt: picks a weighted IntProvider, then samples it.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;

public class WeightedListInt extends IntProvider {
    private final SimpleWeightedRandomList<IntProvider> distribution;

    public WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) { this.distribution = distribution; }
    /**
     * Gives 0 when nothing is picked; Minecraft throws.
     */
    @Override public int m_214085_(RandomSource r) { return distribution.m_216829_(r).map(p -> p.m_214085_(r)).orElse(0); }
}
