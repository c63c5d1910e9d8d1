// Stand-in for Minecraft's SimplexNoise: 2D simplex noise over a permutation shuffled from the given random.
package net.minecraft.world.level.levelgen.synth;

import net.minecraft.util.RandomSource;

public class SimplexNoise {
    private static final int[][] GRAD = {{1, 1}, {-1, 1}, {1, -1}, {-1, -1}, {1, 0}, {-1, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}, {0, 1}, {0, -1}};
    private static final double F2 = 0.5D * (Math.sqrt(3.0D) - 1.0D);
    private static final double G2 = (3.0D - Math.sqrt(3.0D)) / 6.0D;
    private final int[] perm = new int[512];

    /**
     * Minecraft draws three offset doubles first and then shuffles from the front of the table, so
     * one seed gives different noise here than in Minecraft.
     */
    public SimplexNoise(RandomSource random) {
        int[] p = new int[256];
        for (int i = 0; i < 256; i++) p[i] = i;
        for (int i = 255; i > 0; i--) {
            int j = random.m_188503_(i + 1);
            int t = p[i];
            p[i] = p[j];
            p[j] = t;
        }
        for (int i = 0; i < 512; i++) perm[i] = p[i & 255];
    }

    private double corner(int gi, double x, double y) {
        double t = 0.5D - x * x - y * y;
        if (t < 0.0D) return 0.0D;
        t *= t;
        return t * t * (GRAD[gi][0] * x + GRAD[gi][1] * y);
    }

    public double m_75464_(double x, double y) { // getValue (2D), about -1..1
        double s = (x + y) * F2;
        int i = (int) Math.floor(x + s), j = (int) Math.floor(y + s);
        double t = (i + j) * G2;
        double x0 = x - (i - t), y0 = y - (j - t);
        int i1 = x0 > y0 ? 1 : 0, j1 = 1 - i1;
        double x1 = x0 - i1 + G2, y1 = y0 - j1 + G2;
        double x2 = x0 - 1.0D + 2.0D * G2, y2 = y0 - 1.0D + 2.0D * G2;
        int ii = i & 255, jj = j & 255;
        double n = corner(perm[ii + perm[jj]] % 12, x0, y0)
                + corner(perm[ii + i1 + perm[jj + j1]] % 12, x1, y1)
                + corner(perm[ii + 1 + perm[jj + 1]] % 12, x2, y2);
        return 70.0D * n;
    }
}
