// Stand-in for Minecraft's VerticalAnchor: an absolute Y or a Y above the world bottom.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(boolean aboveBottom, int value) {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(false, y); } // absolute
    public static VerticalAnchor m_158930_(int offset) { return new VerticalAnchor(true, offset); } // aboveBottom
}
