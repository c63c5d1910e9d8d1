// Stand-in for Forge's RegistryObject: an id whose value is filled when its DeferredRegister runs.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge, which looks its value up in the registry, this stub holds only what bind stores,
 * so get, isPresent and getHolder follow bind alone.
 */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    void bind(T v) { value = v; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }

    public boolean isPresent() { return value != null; }

    /** The registry's holder for this id, once the value is registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Optional<Holder<T>> getHolder() {
        if (value == null) return Optional.empty();
        Registry<T> reg = Registry.of((ResourceKey) registryKey);
        return reg.m_203636_(ResourceKey.m_135785_((ResourceKey) registryKey, id)).map(h -> (Holder<T>) h); // getHolder
    }

    @Override
    public String toString() { return "RegistryObject[" + id + "]"; }
}
