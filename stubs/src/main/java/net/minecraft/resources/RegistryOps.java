// Stand-in for Minecraft's RegistryOps: DynamicOps that also carry registry lookups (for holder fields).
package net.minecraft.resources;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;

public class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> delegate;
    private final HolderLookup.Provider lookups;

    private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookups) { this.delegate = delegate; this.lookups = lookups; }

    public static <T> RegistryOps<T> m_255058_(DynamicOps<T> delegate, HolderLookup.Provider lookups) { return new RegistryOps<>(delegate, lookups); } // create

    public <E> Optional<HolderGetter<E>> m_255100_(ResourceKey<? extends Registry<? extends E>> key) { return lookups.<E>m_254861_(key).map(l -> l); } // getter

    // retrieveElement: a record part read from the ops' registry (no field in the data)
    public static <E, O> RecordCodecBuilder<O, Holder.Reference<E>> m_254866_(ResourceKey<E> key) {
        ResourceKey<Registry<E>> reg = ResourceKey.m_135788_(key.m_211136_());
        return RecordCodecBuilder.of(o -> null, new MapCodec<Holder.Reference<E>>() {
            @Override public <T> DataResult<Holder.Reference<E>> decode(DynamicOps<T> ops, Map<String, T> in) {
                if (!(ops instanceof RegistryOps<T> r)) return DataResult.error(() -> "Not a registry ops");
                return r.<E>m_255100_(reg).flatMap(g -> g.m_254902_(key)).map(DataResult::success)
                        .orElseGet(() -> DataResult.error(() -> "Can't find value: " + key));
            }
            @Override public <T> DataResult<Void> encode(Holder.Reference<E> v, DynamicOps<T> ops, Map<String, T> out) { return DataResult.success(null); }
        });
    }

    @Override public T empty() { return delegate.empty(); }
    @Override public T createNumeric(Number n) { return delegate.createNumeric(n); }
    @Override public T createString(String s) { return delegate.createString(s); }
    @Override public T createBoolean(boolean b) { return delegate.createBoolean(b); }
    @Override public T createList(Stream<T> list) { return delegate.createList(list); }
    @Override public T createMap(Map<String, T> map) { return delegate.createMap(map); }
    @Override public DataResult<Number> getNumberValue(T input) { return delegate.getNumberValue(input); }
    @Override public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
    @Override public DataResult<Boolean> getBooleanValue(T input) { return delegate.getBooleanValue(input); }
    @Override public DataResult<Stream<T>> getStream(T input) { return delegate.getStream(input); }
    @Override public DataResult<Map<String, T>> getMapValues(T input) { return delegate.getMapValues(input); }
}
