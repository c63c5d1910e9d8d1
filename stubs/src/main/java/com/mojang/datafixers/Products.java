// Stand-in for DataFixerUpper's Products: the groups of record fields that apply() turns into a value.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.datafixers.util.*;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public interface Products {
    record P1<F extends K1, T1>(App<F, T1> t1) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, Function<T1, R> f) { return inst.combine(List.of(t1), a -> f.apply((T1) a[0])); }
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, Function<T1, R>> f) {
            return inst.combine(List.of(t1, f), a -> ((Function<T1, R>) a[1]).apply((T1) a[0]));
        }
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, t2); }
    }
    record P2<F extends K1, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, BiFunction<T1, T2, R> f) { return inst.combine(List.of(t1, t2), a -> f.apply((T1) a[0], (T2) a[1])); }
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, BiFunction<T1, T2, R>> f) {
            return inst.combine(List.of(t1, t2, f), a -> ((BiFunction<T1, T2, R>) a[2]).apply((T1) a[0], (T2) a[1]));
        }
        public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) { return new P3<>(t1, t2, t3); }
    }
    record P3<F extends K1, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, Function3<T1, T2, T3, R> f) { return inst.combine(List.of(t1, t2, t3), a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2])); }
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, Function3<T1, T2, T3, R>> f) {
            return inst.combine(List.of(t1, t2, t3, f), a -> ((Function3<T1, T2, T3, R>) a[3]).apply((T1) a[0], (T2) a[1], (T3) a[2]));
        }
        public <T4> P4<F, T1, T2, T3, T4> and(App<F, T4> t4) { return new P4<>(t1, t2, t3, t4); }
    }
    record P4<F extends K1, T1, T2, T3, T4>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, Function4<T1, T2, T3, T4, R> f) { return inst.combine(List.of(t1, t2, t3, t4), a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3])); }
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, Function4<T1, T2, T3, T4, R>> f) {
            return inst.combine(List.of(t1, t2, t3, t4, f), a -> ((Function4<T1, T2, T3, T4, R>) a[4]).apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3]));
        }
        public <T5> P5<F, T1, T2, T3, T4, T5> and(App<F, T5> t5) { return new P5<>(t1, t2, t3, t4, t5); }
    }
    record P5<F extends K1, T1, T2, T3, T4, T5>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, Function5<T1, T2, T3, T4, T5, R> f) { return inst.combine(List.of(t1, t2, t3, t4, t5), a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4])); }
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, Function5<T1, T2, T3, T4, T5, R>> f) {
            return inst.combine(List.of(t1, t2, t3, t4, t5, f), a -> ((Function5<T1, T2, T3, T4, T5, R>) a[5]).apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4]));
        }
        public <T6> P6<F, T1, T2, T3, T4, T5, T6> and(App<F, T6> t6) { return new P6<>(t1, t2, t3, t4, t5, t6); }
    }
    record P6<F extends K1, T1, T2, T3, T4, T5, T6>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5, App<F, T6> t6) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, Function6<T1, T2, T3, T4, T5, T6, R> f) { return inst.combine(List.of(t1, t2, t3, t4, t5, t6), a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5])); }
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, Function6<T1, T2, T3, T4, T5, T6, R>> f) {
            return inst.combine(List.of(t1, t2, t3, t4, t5, t6, f), a -> ((Function6<T1, T2, T3, T4, T5, T6, R>) a[6]).apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5]));
        }
    }
}
