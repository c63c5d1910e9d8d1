// Stand-in for Minecraft's LegacyRandomSource: the 48-bit linear congruential random (java.util.Random's sequence).
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public class LegacyRandomSource extends RandomSource.Seeded {
    public LegacyRandomSource(long seed) { super(seed); }
}
