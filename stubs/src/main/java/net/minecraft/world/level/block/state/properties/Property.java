// Stand-in for Minecraft's block state Property: a name and its ordered set of allowed values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Equality is by identity; Minecraft's compares name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    protected final List<T> values;

    protected Property(String name, Class<T> clazz, List<T> values) { this.name = name; this.clazz = clazz; this.values = List.copyOf(values); }

    public String m_61708_() { return name; } // getName
    public Class<T> m_61709_() { return clazz; } // getValueClass
    public Collection<T> m_6908_() { return values; } // getPossibleValues
    public abstract String m_6940_(T value); // getName(value)
    public Optional<T> m_6215_(String s) { // getValue(name)
        for (T v : values) if (m_6940_(v).equals(s)) return Optional.of(v);
        return Optional.empty();
    }
    @Override public String toString() { return name; }
}
