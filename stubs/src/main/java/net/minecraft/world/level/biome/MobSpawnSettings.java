// Stand-in for Minecraft's MobSpawnSettings: records which vanilla spawn groups were added, in order.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

public record MobSpawnSettings(List<String> spawnGroups) {
    public static class Builder {
        public final List<String> spawnGroups = new ArrayList<>(); // names of the BiomeDefaultFeatures calls

        public MobSpawnSettings m_48381_() { return new MobSpawnSettings(List.copyOf(spawnGroups)); } // build
    }
}
