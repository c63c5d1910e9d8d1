// Stand-in for Minecraft's Rotation: a quarter-turn rotation of directions.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
    public Direction m_55954_(Direction d) { // rotate
        if (d.m_122434_() == Direction.Axis.Y) return d;
        return Direction.m_122407_(d.m_122416_() + ordinal());
    }
}
