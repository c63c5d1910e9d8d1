// Stand-in for Minecraft's Registry: the one id <-> object store, with holders and tags.
package net.minecraft.core;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T>, Iterable<T> {
    // every registry made, by its key (BuiltInRegistries' and the data-driven worldgen ones)
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new ConcurrentHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
    @Nullable private ResourceLocation defaultId;

    protected Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    // host-side: the registry for a key, made on first use
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
    }
    public static Collection<Registry<?>> all() { return ALL.values(); }

    // host-side: get() of an unknown id answers this entry (air for blocks and items)
    public Registry<T> withDefault(ResourceLocation id) { defaultId = id; return this; }

    public static <V, T extends V> T m_122961_(Registry<V> reg, ResourceLocation id, T value) { return reg.register(id, value); } // register
    public static <V, T extends V> T m_122965_(Registry<V> reg, String id, T value) { return reg.register(new ResourceLocation(id), value); } // register

    // host-side register; an id registered again keeps its holder and takes the new value
    public synchronized <V extends T> V register(ResourceLocation id, V value) {
        Objects.requireNonNull(value, "null value for " + id);
        Holder.Reference<T> h = byId.get(id);
        if (h == null) byId.put(id, h = new Holder.Reference<>(ResourceKey.m_135785_(key, id), value));
        else { byValue.remove(h.m_203334_()); h.bindValue(value); }
        byValue.put(value, h);
        return value;
    }
    public Holder.Reference<T> m_255272_(ResourceKey<T> k, T value) { register(k.m_135782_(), value); return byId.get(k.m_135782_()); } // register (bootstrap)

    public ResourceKey<? extends Registry<T>> m_123023_() { return key; } // key
    /**
     * An unregistered value gives null even in a defaulted registry, while Minecraft gives the
     * default id there.
     */
    @Nullable public ResourceLocation m_7981_(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.m_205785_().m_135782_(); } // getKey
    @Nullable public T m_7745_(@Nullable ResourceLocation id) { // get (the default entry for a defaulted registry)
        Holder.Reference<T> h = id == null ? null : byId.get(id);
        if (h == null && defaultId != null) h = byId.get(defaultId);
        return h == null ? null : h.m_203334_();
    }
    @Nullable public T m_6246_(@Nullable ResourceKey<T> k) { return k == null ? null : m_7745_(k.m_135782_()); } // get
    public int size() { return byValue.size(); }
    @Override public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::m_203334_).iterator(); }

    // holders
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.m_135782_())); } // getHolder
    @Override public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> k) { return m_203636_(k); }
    public Holder<T> m_263177_(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.m_205709_(value); } // wrapAsHolder

    // tags
    public Iterable<Holder<T>> m_206058_(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); } // getTagOrEmpty
    // host-side tag loading: bind a tag to the given values (registered ones only), replacing an earlier binding
    public synchronized void bindTag(TagKey<T> tag, Collection<? extends T> values) {
        List<Holder<T>> old = tags.remove(tag);
        if (old != null) old.forEach(h -> ((Holder.Reference<T>) h).tags.remove(tag));
        List<Holder<T>> list = new ArrayList<>();
        for (T v : values) {
            Holder.Reference<T> h = byValue.get(v);
            if (h != null && !list.contains(h)) { list.add(h); h.tags.add(tag); }
        }
        tags.put(tag, list);
    }

    @Override public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
