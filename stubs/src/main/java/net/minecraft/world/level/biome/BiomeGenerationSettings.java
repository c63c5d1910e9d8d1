// Stand-in for Minecraft's BiomeGenerationSettings: placed features per decoration step, plus the vanilla groups added.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record BiomeGenerationSettings(Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features, List<String> defaultGroups) {
    public List<Holder<PlacedFeature>> features(GenerationStep.Decoration step) { return features.getOrDefault(step, List.of()); } // host-side

    public static class Builder {
        public final HolderGetter<PlacedFeature> placedFeatures;
        public final HolderGetter<ConfiguredWorldCarver<?>> carvers;
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);
        public final List<String> defaultGroups = new ArrayList<>(); // names of the BiomeDefaultFeatures calls

        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) {
            this.placedFeatures = placedFeatures;
            this.carvers = carvers;
        }

        public Builder m_255419_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) { // addFeature
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        /**
         * Builds features only, while the game's settings also hold the carvers added for each
         * carving step.
         */
        public BiomeGenerationSettings m_255380_() { // build
            Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> m = new EnumMap<>(GenerationStep.Decoration.class);
            features.forEach((k, v) -> m.put(k, List.copyOf(v)));
            return new BiomeGenerationSettings(m, List.copyOf(defaultGroups));
        }
    }
}
