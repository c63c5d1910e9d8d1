// Stand-in for Minecraft's UniformInt: a uniform int in [min, max].
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min, max;

    private UniformInt(int min, int max) { this.min = min; this.max = max; }
    public static UniformInt m_146622_(int min, int max) { // of
        if (max < min) throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + min + ", max_inclusive: " + max);
        return new UniformInt(min, max);
    }
    @Override public int m_214085_(RandomSource r) { return r.m_216339_(min, max); }
    @Override public String toString() { return "[" + min + "-" + max + "]"; }
}
