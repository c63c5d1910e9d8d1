// Stand-in for DataFixerUpper's RecordCodecBuilder: one record field (getter + map codec); create() builds the record codec.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) { this.getter = getter; this.codec = codec; }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }
    public static <O, F> RecordCodecBuilder<O, F> point(F value) { return new RecordCodecBuilder<>(o -> value, MapCodec.unitMap(() -> value)); }
    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) { return (RecordCodecBuilder<O, F>) box; }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return unbox(builder.apply(new Instance<>())).codec; }

    public static final class Mu<O> implements K1 {}

    public static final class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
        public static final class Mu<O> implements K1 {}

        public <A> App<RecordCodecBuilder.Mu<O>, A> stable(A a) { return point(a); }
        @Override public <A> App<RecordCodecBuilder.Mu<O>, A> point(A a) { return RecordCodecBuilder.point(a); }

        // group(...): the record's fields, in constructor order
        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) { return new Products.P1<>(t1); }
        /**
         * Only groups of one, two or six fields exist in this stub, while DataFixerUpper's
         * Instance offers every arity up to sixteen.
         */
        public <T1, T2> Products.P2<RecordCodecBuilder.Mu<O>, T1, T2> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2) { return new Products.P2<>(t1, t2); }
        public <T1, T2, T3, T4, T5, T6> Products.P6<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4, T5, T6> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2,
                App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4, App<RecordCodecBuilder.Mu<O>, T5> t5, App<RecordCodecBuilder.Mu<O>, T6> t6) {
            return new Products.P6<>(t1, t2, t3, t4, t5, t6);
        }

        // decode every part, then fn; encode every part from the record through its getter
        @Override @SuppressWarnings("unchecked")
        public <R> App<RecordCodecBuilder.Mu<O>, R> combine(List<App<RecordCodecBuilder.Mu<O>, ?>> parts, Function<Object[], R> fn) {
            List<RecordCodecBuilder<O, Object>> ps = parts.stream().map(p -> (RecordCodecBuilder<O, Object>) p).toList();
            return new RecordCodecBuilder<>(o -> (R) o, new MapCodec<R>() {
                @Override public <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> in) {
                    Object[] vals = new Object[ps.size()];
                    for (int i = 0; i < vals.length; i++) {
                        DataResult<Object> r = ps.get(i).codec.decode(ops, in);
                        // Decoding stops at the first failing field and returns only its message,
                        // whereas DataFixerUpper's builder gathers the messages of all failing
                        // fields.
                        if (r.error().isPresent()) return DataResult.error(() -> r.error().get().message());
                        vals[i] = r.result().orElse(null);
                    }
                    // An exception from the constructor function becomes an error result in this
                    // stub, while DataFixerUpper lets it propagate out of decoding.
                    try {
                        return DataResult.success(fn.apply(vals));
                    } catch (RuntimeException e) {
                        return DataResult.error(() -> String.valueOf(e.getMessage()));
                    }
                }
                @Override public <T> DataResult<Void> encode(R value, DynamicOps<T> ops, Map<String, T> out) {
                    for (RecordCodecBuilder<O, Object> p : ps) {
                        DataResult<Void> r = p.codec.encode(p.getter.apply((O) value), ops, out);
                        if (r.error().isPresent()) return r;
                    }
                    return DataResult.success(null);
                }
            });
        }
    }
}
