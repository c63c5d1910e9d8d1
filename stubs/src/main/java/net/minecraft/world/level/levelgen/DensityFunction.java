// Stand-in for Minecraft's DensityFunction: a value computed at a block position.
package net.minecraft.world.level.levelgen;

@FunctionalInterface
public interface DensityFunction {
    double m_207386_(FunctionContext context); // compute

    interface FunctionContext {
        int m_207115_(); // blockX
        int m_207114_(); // blockY
        int m_207113_(); // blockZ
    }

    record SinglePointContext(int m_207115_, int m_207114_, int m_207113_) implements FunctionContext {
    }
}
