// Stand-in for Minecraft's SimpleWeightedRandomList: values with int weights, picked by weight.
package net.minecraft.util.random;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class SimpleWeightedRandomList<E> {
    private final List<Map.Entry<E, Integer>> entries;
    private final int totalWeight;

    private SimpleWeightedRandomList(List<Map.Entry<E, Integer>> entries) {
        this.entries = List.copyOf(entries);
        // The total is an int sum with no bound check, while Minecraft throws when the weights sum
        // past Integer.MAX_VALUE.
        this.totalWeight = entries.stream().mapToInt(Map.Entry::getValue).sum();
    }

    public static <E> Builder<E> m_146263_() { return new Builder<>(); } // builder

    public Optional<E> m_216829_(RandomSource r) { // getRandomValue
        if (totalWeight <= 0) return Optional.empty();
        int n = r.m_188503_(totalWeight);
        for (Map.Entry<E, Integer> e : entries) if ((n -= e.getValue()) < 0) return Optional.of(e.getKey());
        return Optional.empty();
    }

    public static class Builder<E> {
        private final List<Map.Entry<E, Integer>> entries = new ArrayList<>();
        /**
         * Negative weights are accepted here, while Minecraft rejects them.
         */
        public Builder<E> m_146271_(E value, int weight) { entries.add(new AbstractMap.SimpleImmutableEntry<>(value, weight)); return this; } // add
        public SimpleWeightedRandomList<E> m_146270_() { return new SimpleWeightedRandomList<>(entries); } // build
    }
}
