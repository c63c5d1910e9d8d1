// Stand-in for Minecraft's WeightedListInt: picks a weighted IntProvider, then samples it.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;
import net.minecraft.util.random.SimpleWeightedRandomList;

public class WeightedListInt extends IntProvider {
    private final SimpleWeightedRandomList<IntProvider> distribution;

    public WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) { this.distribution = distribution; }
    public SimpleWeightedRandomList<IntProvider> distribution() { return distribution; }
    @Override public int m_214085_(RandomSource r) { return distribution.m_216829_(r).map(p -> p.m_214085_(r)).orElse(0); }
    @Override public int m_142739_() { return distribution.entries().stream().mapToInt(e -> e.getKey().m_142739_()).min().orElse(0); }
    @Override public int m_142737_() { return distribution.entries().stream().mapToInt(e -> e.getKey().m_142737_()).max().orElse(0); }
}
