// Stand-in for Minecraft's RandomSource: a seedable random, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return new Seeded(new Random().nextLong()); } // create
    static RandomSource m_216335_(long seed) { return new Seeded(seed); } // create(seed)

    void m_188584_(long seed); // setSeed
    int m_188502_(); // nextInt
    int m_188503_(int bound); // nextInt(bound)
    float m_188501_(); // nextFloat
    double m_188500_(); // nextDouble

    default int m_216339_(int min, int max) { return m_188503_(max - min + 1) + min; } // nextIntBetweenInclusive
    default void m_190110_(int n) { for (int i = 0; i < n; i++) m_188502_(); } // consumeCount

    // java.util.Random-backed implementation (same sequence as java.util.Random for a seed)
    class Seeded implements RandomSource {
        private final Random random;
        public Seeded(long seed) { random = new Random(seed); }
        @Override public void m_188584_(long seed) { random.setSeed(seed); }
        @Override public int m_188502_() { return random.nextInt(); }
        @Override public int m_188503_(int bound) { return random.nextInt(bound); }
        @Override public float m_188501_() { return random.nextFloat(); }
        @Override public double m_188500_() { return random.nextDouble(); }
    }
}
