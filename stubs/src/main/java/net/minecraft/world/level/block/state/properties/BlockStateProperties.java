// Stand-in for Minecraft's BlockStateProperties: the shared properties goeciamod and the stand-in blocks use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = DirectionProperty.m_61549_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST); // HORIZONTAL_FACING
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61598_("axis", Direction.Axis.class); // AXIS
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged"); // WATERLOGGED
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit"); // LIT
    public static final IntegerProperty f_61410_ = IntegerProperty.m_61631_("age", 0, 15); // AGE_15
}
