// Stand-in for Forge's LazyOptional: a capability value made on first use, or empty.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
    private final Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T get() {
        // In this stub a supplier that returns null leaves the value absent and is asked again on
        // the next call, while Forge's LazyOptional throws.
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }

    public boolean isPresent() { return get() != null; }
    public Optional<T> resolve() { return Optional.ofNullable(get()); }
    public void ifPresent(Consumer<? super T> action) { if (isPresent()) action.accept(get()); }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> f) {
        if (!isPresent()) return empty();
        U u = f.apply(get());
        return u == null ? empty() : new LazyOptional<>(() -> u);
    }
    public T orElse(T other) { return isPresent() ? get() : other; }
}
