// Stand-in for Minecraft's Biome: climate values, effects, spawns and generation settings as built.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects,
                    MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
    /**
     * The game's enum also has SNOW.
     */
    public enum Precipitation { NONE, RAIN }

    public static class BiomeBuilder {
        private boolean precipitation = true;
        private float temperature, downfall;
        private BiomeSpecialEffects effects;
        private MobSpawnSettings spawns;
        private BiomeGenerationSettings generation;

        public BiomeBuilder m_264558_(boolean p) { precipitation = p; return this; } // hasPrecipitation
        public BiomeBuilder m_47609_(float t) { temperature = t; return this; } // temperature
        public BiomeBuilder m_47611_(float d) { downfall = d; return this; } // downfall
        public BiomeBuilder m_47603_(BiomeSpecialEffects e) { effects = e; return this; } // specialEffects
        public BiomeBuilder m_47605_(MobSpawnSettings s) { spawns = s; return this; } // mobSpawnSettings
        public BiomeBuilder m_47601_(BiomeGenerationSettings g) { generation = g; return this; } // generationSettings

        /**
         * Temperature and downfall default to 0 here, while the game's builder also throws
         * IllegalStateException when either is unset.
         */
        public Biome m_47592_() { // build
            if (effects == null || spawns == null || generation == null) throw new IllegalStateException("Missing parameters to build biome");
            return new Biome(precipitation, temperature, downfall, effects, spawns, generation);
        }
    }
}
