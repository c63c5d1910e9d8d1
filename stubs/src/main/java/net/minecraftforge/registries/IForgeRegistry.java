// Stand-in for Forge's IForgeRegistry: a view over one of the stand-in's Registry stores.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** Host side: the Registry store this view reads and fills. */
    Registry<V> store();

    default ResourceLocation getKey(V value) { return store().m_7981_(value); }

    default V getValue(ResourceLocation id) { return store().m_7745_(id); }
}
