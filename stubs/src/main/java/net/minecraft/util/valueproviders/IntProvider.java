// Stand-in for Minecraft's IntProvider: an int sampled from a random source.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int m_214085_(RandomSource random); // sample
}
