// Stand-in for Minecraft's BiomeTags: the vanilla biome tag keys goeciamod uses.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_263839_ = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft", "increased_fire_burnout"));
}
