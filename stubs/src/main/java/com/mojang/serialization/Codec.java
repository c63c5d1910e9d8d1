// Stand-in for DataFixerUpper's Codec: a two-way converter between A and a serialized form (via DynamicOps).
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    // a codec from its two directions
    interface Dec<A> { <T> DataResult<A> parse(DynamicOps<T> ops, T input); }
    interface Enc<A> { <T> DataResult<T> encode(DynamicOps<T> ops, A value); }
    static <A> Codec<A> of(Enc<A> enc, Dec<A> dec) {
        return new Codec<>() {
            @Override public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return dec.parse(ops, input); }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return enc.encode(ops, value); }
        };
    }

    Codec<String> STRING = of(new Enc<>() { public <T> DataResult<T> encode(DynamicOps<T> o, String v) { return DataResult.success(o.createString(v)); } },
            new Dec<>() { public <T> DataResult<String> parse(DynamicOps<T> o, T in) { return o.getStringValue(in); } });

    static <A> Codec<A> unit(Supplier<A> value) { return MapCodec.<A>unitMap(value).codec(); }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }
    @SuppressWarnings("unchecked")
    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return of(new Enc<>() { public <T> DataResult<T> encode(DynamicOps<T> o, S v) { return ((DataResult<A>) from.apply(v)).flatMap(a -> self.encodeStart(o, a)); } },
                new Dec<>() { public <T> DataResult<S> parse(DynamicOps<T> o, T in) { return self.parse(o, in).flatMap(a -> (DataResult<S>) to.apply(a)); } });
    }
    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return of(new Enc<>() {
            public <T> DataResult<T> encode(DynamicOps<T> o, List<A> v) {
                List<T> out = new ArrayList<>();
                for (A a : v) {
                    DataResult<T> r = self.encodeStart(o, a);
                    if (r.result().isEmpty()) return DataResult.error(() -> r.error().get().message());
                    out.add(r.result().get());
                }
                return DataResult.success(o.createList(out.stream()));
            }
        }, new Dec<>() {
            // Stops at the first element that fails with a plain error, whereas DataFixerUpper's
            // list codec carries on and keeps the decoded elements as a partial result.
            public <T> DataResult<List<A>> parse(DynamicOps<T> o, T in) {
                return o.getStream(in).flatMap(s -> {
                    List<A> out = new ArrayList<>();
                    for (T t : (Iterable<T>) s::iterator) {
                        DataResult<A> r = self.parse(o, t);
                        if (r.result().isEmpty()) return DataResult.error(() -> r.error().map(DataResult.PartialResult::message).orElse("null element"));
                        out.add(r.result().get());
                    }
                    return DataResult.success(out);
                });
            }
        });
    }
    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }

    // a map with a "type" entry picking the codec of the rest
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        Codec<A> self = this;
        return of(new Enc<>() {
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encode(DynamicOps<T> o, E v) {
                // Always merges the body's map entries beside the type key, so a body that does
                // not encode to a map fails; DataFixerUpper instead nests such a body under a
                // "value" key.
                A t = type.apply(v);
                return ((Codec<E>) codec.apply(t)).encodeStart(o, v).flatMap(body -> o.getMapValues(body).flatMap(m -> self.encodeStart(o, t).map(tt -> {
                    Map<String, T> out = new java.util.LinkedHashMap<>();
                    out.put(typeKey, tt);
                    out.putAll(m);
                    return o.createMap(out);
                })));
            }
        }, new Dec<>() {
            public <T> DataResult<E> parse(DynamicOps<T> o, T in) {
                return o.getMapValues(in).flatMap(m -> m.containsKey(typeKey) ? self.parse(o, m.get(typeKey)) : DataResult.error(() -> "Missing " + typeKey + " in " + in))
                        .flatMap(t -> codec.apply(t).parse(o, in).map(e -> (E) e));
            }
        });
    }
    default <E> Codec<E> dispatchStable(Function<? super E, ? extends A> type, Function<? super A, ? extends Codec<? extends E>> codec) {
        return dispatch("type", type, codec);
    }
}
