// Stand-in for Minecraft's RegistryAccess: access to registries by key (EMPTY has none; BUILTIN has all).
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    Frozen f_243945_ = new Frozen() { // EMPTY
        @Override public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) { return Optional.empty(); }
    };
    // host-side: every registry the stand-in holds (BuiltInRegistries and the worldgen ones made on use)
    Frozen BUILTIN = new Frozen() {
        @Override @SuppressWarnings({"unchecked", "rawtypes"})
        public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) { return Optional.of(Registry.of((ResourceKey) key)); }
    };

    <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key); // registry

    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) { // registryOrThrow
        return this.<E>m_6632_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }
    @Override default <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>m_6632_(key).map(r -> r);
    }

    interface Frozen extends RegistryAccess {
    }
}
