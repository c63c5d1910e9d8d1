// Stand-in for Minecraft's StatType: a family of stats, one per value (e.g. per item).
package net.minecraft.stats;

public class StatType<T> {
    final String name;

    public StatType(String name) { this.name = name; }

    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); } // get
}
