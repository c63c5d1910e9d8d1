// Stand-in for Minecraft's ResourceKey: an interned (registry id, element id) pair.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");
    private final ResourceLocation registryName, location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) { this.registryName = registryName; this.location = location; }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(ResourceLocation reg, ResourceLocation loc) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(reg + " / " + loc, k -> new ResourceKey<>(reg, loc));
    }
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation loc) { return intern(registry.location, loc); } // create
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation loc) { return intern(ROOT, loc); } // createRegistryKey

    public ResourceLocation m_135782_() { return location; } // location
    public ResourceLocation m_211136_() { return registryName; } // registry
    @Override public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
