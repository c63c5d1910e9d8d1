// Stand-in for Minecraft's Aquifer: the fluid picker and fluid status the mod builds; no fluid simulation.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public interface Aquifer {
    boolean m_142203_(); // shouldScheduleFluidUpdate

    @FunctionalInterface
    interface FluidPicker {
        FluidStatus m_183538_(int x, int y, int z); // computeFluid
    }

    final class FluidStatus {
        public final int fluidLevel;
        public final BlockState fluidType;

        public FluidStatus(int fluidLevel, BlockState fluidType) { this.fluidLevel = fluidLevel; this.fluidType = fluidType; }
    }
}
