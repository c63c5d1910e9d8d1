// Stand-in for Minecraft's HolderLookup: a HolderGetter for one registry, and the provider of those.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    interface Provider {
        <T> Optional<RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key); // lookup
        default <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> key) { // lookupOrThrow
            return this.<T>m_254861_(key).orElseThrow(() -> new IllegalStateException("Registry " + key.m_135782_() + " not found"));
        }
    }
}
