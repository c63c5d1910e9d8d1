// Stand-in for Minecraft's BiomeDefaultFeatures: each vanilla group call is recorded on the builder by its name, in order.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

/**
 * Each method here only appends its own name to the builder's list, whereas the vanilla methods
 * add their placed features to the generation builder or, for the three that take a
 * MobSpawnSettings.Builder, add mob spawners.
 */
public class BiomeDefaultFeatures {
    public static void m_194720_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_194720_"); }
    public static void m_194722_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_194722_"); }
    public static void m_194724_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_194724_"); }
    public static void m_194736_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_194736_"); }
    public static void m_126770_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126770_"); }
    public static void m_126774_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126774_"); }
    public static void m_126718_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126718_"); }
    public static void m_126720_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126720_"); }
    public static void m_126724_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126724_"); }
    public static void m_126730_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126730_"); }
    public static void m_126745_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126745_"); }
    public static void m_126757_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126757_"); }
    public static void m_126814_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126814_"); }
    public static void m_126822_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126822_"); }
    public static void m_126826_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126826_"); }
    public static void m_126828_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_126828_"); }
    public static void m_194737_(BiomeGenerationSettings.Builder b) { b.defaultGroups.add("m_194737_"); }
    public static void m_126792_(MobSpawnSettings.Builder b) { b.spawnGroups.add("m_126792_"); }
    public static void m_126796_(MobSpawnSettings.Builder b) { b.spawnGroups.add("m_126796_"); }
    public static void m_126812_(MobSpawnSettings.Builder b) { b.spawnGroups.add("m_126812_"); }
}
