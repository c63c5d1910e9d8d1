// Stand-in for Minecraft's FluidState: which fluid (if any) a block state holds; EMPTY/WATER/LAVA for block states to return.
package net.minecraft.world.level.material;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState("empty"), WATER = new FluidState("water"), LAVA = new FluidState("lava");
    private final String fluid;

    private FluidState(String fluid) { this.fluid = fluid; }

    public boolean m_76178_() { return this == EMPTY; } // isEmpty
    @Override public String toString() { return "FluidState[" + fluid + "]"; }
}
