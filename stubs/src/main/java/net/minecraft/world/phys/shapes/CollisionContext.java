// Stand-in for Minecraft's CollisionContext: the (unused) context passed to shape queries.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};

    static CollisionContext m_82749_() { return EMPTY; } // empty
}
