// Stand-in for Minecraft's BooleanOp: how two shapes combine; only OR is used.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82695_ = (a, b) -> a || b; // OR

    boolean m_82701_(boolean a, boolean b); // apply
}
