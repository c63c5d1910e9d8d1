// Stand-in for Minecraft's Biomes: the vanilla biome keys goeciamod names.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    public static final ResourceKey<Biome> f_48203_ = key("desert");
    public static final ResourceKey<Biome> f_48157_ = key("savanna");
    public static final ResourceKey<Biome> f_48158_ = key("savanna_plateau");
    public static final ResourceKey<Biome> f_48159_ = key("windswept_savanna");
    public static final ResourceKey<Biome> f_48197_ = key("jungle");
    public static final ResourceKey<Biome> f_186768_ = key("sparse_jungle");
    public static final ResourceKey<Biome> f_48222_ = key("bamboo_jungle");
    public static final ResourceKey<Biome> f_48194_ = key("badlands");
    public static final ResourceKey<Biome> f_186753_ = key("wooded_badlands");
    public static final ResourceKey<Biome> f_186769_ = key("meadow");
    public static final ResourceKey<Biome> f_48210_ = key("the_end");
    public static final ResourceKey<Biome> f_48162_ = key("small_end_islands");
    public static final ResourceKey<Biome> f_48163_ = key("end_midlands");
    public static final ResourceKey<Biome> f_48164_ = key("end_highlands");
    public static final ResourceKey<Biome> f_48165_ = key("end_barrens");

    private static ResourceKey<Biome> key(String name) { return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("minecraft", name)); }
}
