// Stand-in for Minecraft's VoxelShape: a shape kept as a plain list of boxes (block units, 0..1).
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean m_83281_() { return boxes.isEmpty(); } // isEmpty
    /**
     * Minecraft also merges touching boxes; here overlapping boxes stay.
     */
    public VoxelShape m_83296_() { return new VoxelShape(boxes.stream().distinct().toList()); } // optimize: drops repeated boxes
    public void m_83286_(Shapes.DoubleLineConsumer c) { // forAllBoxes
        for (AABB b : boxes) c.consume(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_);
    }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
