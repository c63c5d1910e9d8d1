// Stand-in for Minecraft's PipeBlock: the six per-side boolean properties.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Vanilla also takes an apothem and builds per-side shapes, and its direction map is immutable.
 * This map is a mutable EnumMap.
 */
public class PipeBlock extends Block {
    public static final BooleanProperty f_55148_ = BooleanProperty.m_61465_("north"), f_55149_ = BooleanProperty.m_61465_("east"),
        f_55150_ = BooleanProperty.m_61465_("south"), f_55151_ = BooleanProperty.m_61465_("west"),
        f_55152_ = BooleanProperty.m_61465_("up"), f_55153_ = BooleanProperty.m_61465_("down");
    public static final Map<Direction, BooleanProperty> f_55154_ = new EnumMap<>(Map.of(Direction.NORTH, f_55148_, Direction.EAST, f_55149_, // PROPERTY_BY_DIRECTION
        Direction.SOUTH, f_55150_, Direction.WEST, f_55151_, Direction.UP, f_55152_, Direction.DOWN, f_55153_));
    protected PipeBlock(Properties properties) { super(properties); }
}
