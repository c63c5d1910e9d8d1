// Stand-in for Minecraft's EndPlacements: the vanilla End placed-feature keys goeciamod names.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class EndPlacements {
    public static final ResourceKey<PlacedFeature> f_195255_ = key("end_gateway_return");
    public static final ResourceKey<PlacedFeature> f_195256_ = key("chorus_plant");
    public static final ResourceKey<PlacedFeature> f_195257_ = key("end_island_decorated");

    private static ResourceKey<PlacedFeature> key(String name) { return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("minecraft", name)); }
}
