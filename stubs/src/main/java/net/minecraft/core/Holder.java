// Stand-in for Minecraft's Holder: a value, optionally bound to a registry key and its tags.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_(); // value
    boolean m_203633_(); // isBound
    Optional<ResourceKey<T>> m_203543_(); // unwrapKey
    boolean m_203656_(TagKey<T> tag); // is(tag)
    default T get() { return m_203334_(); } // Forge's holder get()

    default boolean m_203565_(ResourceKey<T> key) { return m_203543_().map(key::equals).orElse(false); } // is(key)

    static <T> Holder<T> m_205709_(T value) { return new Direct<>(value); } // direct

    record Direct<T>(T value) implements Holder<T> {
        @Override public T m_203334_() { return value; }
        @Override public boolean m_203633_() { return true; }
        @Override public Optional<ResourceKey<T>> m_203543_() { return Optional.empty(); }
        @Override public boolean m_203656_(TagKey<T> tag) { return false; }
    }

    // A registry entry: key, value (bound on registration) and the tags it is in.
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }

        public ResourceKey<T> m_205785_() { return key; } // key
        public void bindValue(T v) { value = v; }
        @Override public T m_203334_() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            return value;
        }
        @Override public boolean m_203633_() { return value != null; }
        @Override public Optional<ResourceKey<T>> m_203543_() { return Optional.of(key); }
        /**
         * An entry that was never tagged answers false here, while Minecraft throws while its tags
         * are unbound.
         */
        @Override public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
