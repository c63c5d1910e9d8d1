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
    }
    /**
     * DataFixerUpper's P2 and P6 also take a plain BiFunction or Function6 in apply; this stub
     * accepts only one wrapped in an App.
     */
    record P2<F extends K1, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, BiFunction<T1, T2, R>> f) {
            return inst.combine(List.of(t1, t2, f), a -> ((BiFunction<T1, T2, R>) a[2]).apply((T1) a[0], (T2) a[1]));
        }
    }
    record P6<F extends K1, T1, T2, T3, T4, T5, T6>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3, App<F, T4> t4, App<F, T5> t5, App<F, T6> t6) {
        public <R> App<F, R> apply(Applicative<F, ?> inst, App<F, Function6<T1, T2, T3, T4, T5, T6, R>> f) {
            return inst.combine(List.of(t1, t2, t3, t4, t5, t6, f), a -> ((Function6<T1, T2, T3, T4, T5, T6, R>) a[6]).apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3], (T5) a[4], (T6) a[5]));
        }
    }
}
