// Stand-in for DataFixerUpper's MapCodec: reads/writes entries of a map (record fields).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    /**
     * Decoding reads a plain String-keyed map and encoding writes into one in this stub, whereas
     * DataFixerUpper's MapCodec reads through a MapLike and encodes through a RecordBuilder.
     */
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
    // adds this codec's entries for value to out
    public abstract <T> DataResult<Void> encode(A value, DynamicOps<T> ops, Map<String, T> out);

    public static <A> MapCodec<A> field(String name, Codec<A> c) {
        return new MapCodec<>() {
            @Override public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) {
                T v = in.get(name);
                return v == null ? DataResult.error(() -> "No key " + name + " in " + in.keySet()) : c.parse(ops, v).mapError(e -> name + ": " + e);
            }
            @Override public <T> DataResult<Void> encode(A value, DynamicOps<T> ops, Map<String, T> out) { return c.encodeStart(ops, value).map(t -> { out.put(name, t); return null; }); }
        };
    }
    public static <A> MapCodec<A> unitMap(Supplier<A> value) {
        return new MapCodec<>() {
            @Override public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> in) { return DataResult.success(value.get()); }
            @Override public <T> DataResult<Void> encode(A v, DynamicOps<T> ops, Map<String, T> out) { return DataResult.success(null); }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    // the codec reading/writing a whole map with these entries
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return Codec.of(new Codec.Enc<>() {
            public <T> DataResult<T> encode(DynamicOps<T> o, A v) {
                Map<String, T> out = new LinkedHashMap<>();
                return self.encode(v, o, out).map(x -> o.createMap(out));
            }
        }, new Codec.Dec<>() {
            public <T> DataResult<A> parse(DynamicOps<T> o, T in) { return o.getMapValues(in).flatMap(m -> self.decode(o, m)); }
        });
    }
}
