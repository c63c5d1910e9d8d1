// Stand-in for DataFixerUpper's Applicative: here just "combine parts with a function" (what Products.apply needs).
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu> {
    <A> App<F, A> point(A a);
    // combine the parts; fn receives their values in order
    <R> App<F, R> combine(List<App<F, ?>> parts, Function<Object[], R> fn);
}
