// Stand-in for Minecraft's HolderGetter: look up registry entries by key.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key); // get

    default Holder.Reference<T> m_255043_(ResourceKey<T> key) { // getOrThrow
        return m_254902_(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }
}
