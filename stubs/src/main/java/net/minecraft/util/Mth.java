// Stand-in for Minecraft's Mth: the maths helpers goeciamod calls.
package net.minecraft.util;

public class Mth {

    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); } // clamp
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); } // clamp
    public static float m_14116_(float v) { return (float) Math.sqrt(v); } // sqrt
    public static int m_14143_(float v) { return (int) Math.floor(v); } // floor
    public static int m_14167_(float v) { return (int) Math.ceil(v); } // ceil
    public static float m_14154_(float v) { return Math.abs(v); } // abs
    public static int m_14042_(int a, int b) { return Math.floorDiv(a, b); } // intFloorDiv
}
