// Stand-in for Minecraft's RotatedPillarBlock: a log-like block with an AXIS.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class RotatedPillarBlock extends Block {
    public static final EnumProperty<Direction.Axis> f_55923_ = BlockStateProperties.f_61365_; // AXIS
    public RotatedPillarBlock(Properties properties) { super(properties); m_49959_(m_49966_().m_61124_(f_55923_, Direction.Axis.Y)); }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_55923_); }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_().m_61124_(f_55923_, ctx.m_43719_().m_122434_()); }
    @Override public BlockState m_6843_(BlockState s, Rotation r) {
        Direction.Axis a = s.m_61143_(f_55923_);
        boolean swap = (r == Rotation.CLOCKWISE_90 || r == Rotation.COUNTERCLOCKWISE_90) && a != Direction.Axis.Y;
        return swap ? s.m_61124_(f_55923_, a == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X) : s;
    }
}
