// Stand-in for Minecraft's Shapes: builds list-of-box VoxelShapes (only OR joins are used).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    public static VoxelShape m_83040_() { return EMPTY; } // empty
    public static VoxelShape m_83144_() { return BLOCK; } // block
    /**
     * Reversed corners are swapped by AABB here, while Minecraft's box rejects them with an
     * exception.
     */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { // box
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83113_(a, b, BooleanOp.f_82695_); } // or
    /**
     * Boxes are only appended, never merged, so overlaps stay as separate boxes, while Minecraft
     * merges shapes with any operator.
     */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) { // join
        if (op != BooleanOp.f_82695_) throw new UnsupportedOperationException("stand-in joins only with OR");
        List<AABB> all = new ArrayList<>(a.boxes);
        all.addAll(b.boxes);
        return new VoxelShape(all);
    }

    public interface DoubleLineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
