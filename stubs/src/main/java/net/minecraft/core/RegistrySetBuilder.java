// Stand-in for Minecraft's RegistrySetBuilder: (registry, bootstrap) pairs that the host runs, in order, into the game's registries.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public interface RegistryBootstrap<T> { void run(BootstapContext<T> context); }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { // add
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    // host: runs every bootstrap; what they register lands in the game's (datapack) registries
    public void build() { entries.forEach(RegistrySetBuilder::run); }

    private static <T> void run(Entry<T> e) {
        Registry<T> reg = Registry.of(e.key());
        e.bootstrap().run(new BootstapContext<>() {
            @Override public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) { return reg.m_255272_(key, value); }
            @Override public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> key) { return lookup(key); }
        });
    }

    // host: the game's registries as lookups; an unknown minecraft: key is vanilla data the stand-in does not hold (an unbound holder)
    public static final HolderLookup.Provider LOOKUP = new HolderLookup.Provider() {
        @Override public <T> Optional<HolderLookup.RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) { return Optional.of(lookup(key)); }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> HolderLookup.RegistryLookup<T> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<T> reg = Registry.of((ResourceKey) key);
        return new HolderLookup.RegistryLookup<>() {
            @Override public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> k) {
                return reg.m_203636_(k).or(() -> k.m_135782_().m_135827_().equals("minecraft") ? Optional.of(new Holder.Reference<>(k, null)) : Optional.empty());
            }
        };
    }
}
