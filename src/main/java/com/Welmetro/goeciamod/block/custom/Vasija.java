/*
 * A horizontally facing block whose outline is a union of small boxes built for north and rotated
 * once, at class load, into east, south and west copies held in an EnumMap. The shape lookup reads
 * the facing property from the state. Placement sets the facing opposite the player's look
 * direction, and rotation and mirroring update it, so the shape follows each orientation change.
 * Static field order matters: NORTH_SHAPE must be built before SHAPES because createShapes reads
 * it.
 */
package com.Welmetro.goeciamod.block.custom;

import java.util.EnumMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Vasija extends HorizontalDirectionalBlock {
    public Vasija(Properties pProperties) {
        super(pProperties);
    }

    // Union de las cajas que forman la vasija mirando al norte
    private static final VoxelShape NORTH_SHAPE = Stream.of(
                    Block.m_49796_( 7, 0, 7, 12, 1, 12 ),
                    Block.m_49796_( 6, 1, 7, 7, 5, 12 ),
                    Block.m_49796_( 7, 5, 7, 8, 6, 12 ),
                    Block.m_49796_( 7, 7, 7, 8, 8, 12 ),
                    Block.m_49796_( 11, 5, 7, 12, 6, 12 ),
                    Block.m_49796_( 11, 7, 7, 12, 8, 12 ),
                    Block.m_49796_( 12, 1, 7, 13, 5, 12 ),
                    Block.m_49796_( 6, 1, 12, 13, 5, 13 ),
                    Block.m_49796_( 8, 5, 11, 11, 6, 12 ),
                    Block.m_49796_( 8, 7, 11, 11, 8, 12 ),
                    Block.m_49796_( 8, 6, 10, 11, 7, 11 ),
                    Block.m_49796_( 8, 6, 8, 11, 7, 9 ),
                    Block.m_49796_( 8, 5, 7, 11, 6, 8 ),
                    Block.m_49796_( 8, 7, 7, 11, 8, 8 ),
                    Block.m_49796_( 6, 1, 6, 13, 5, 7 ),
                    Block.m_49796_( 8, 6, 9, 9, 7, 10 ),
                    Block.m_49796_( 10, 6, 9, 11, 7, 10 ),
                    Block.m_49796_( 9, 2, 5, 10, 4, 6 ),
                    Block.m_49796_( 9, 2, 13, 10, 4, 14 ) )
            .reduce((shapeA, shapeB) -> Shapes.m_83113_(shapeA, shapeB, BooleanOp.f_82695_)).get();

    // Forma para cada direccion horizontal, rotada a partir de la del norte
    private static final Map<Direction, VoxelShape> SHAPES = createShapes();

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Falls back to the north shape if the facing has no map entry.
        return SHAPES.getOrDefault(pState.m_61143_(f_54117_), NORTH_SHAPE);
    }

    // Orientación al colocar con el jugador
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The facing is the opposite of the player's horizontal direction, so the front of the pot
        // points back at the player who placed it.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(f_54117_, pRotation.m_55954_(pState.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is applied as the rotation that the mirror maps the current facing to.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers the facing property that every facing read and write in this class relies on.
        pBuilder.m_61104_(f_54117_);
    }

    private static Map<Direction, VoxelShape> createShapes() {
        // Keyed by direction; only the four horizontal directions are filled.
        Map<Direction, VoxelShape> map = new EnumMap<>(Direction.class);
        map.put(Direction.NORTH, NORTH_SHAPE);
        map.put(Direction.EAST, rotateShape(Direction.EAST, NORTH_SHAPE));
        map.put(Direction.SOUTH, rotateShape(Direction.SOUTH, NORTH_SHAPE));
        map.put(Direction.WEST, rotateShape(Direction.WEST, NORTH_SHAPE));
        return map;
    }

    /**
     * Rebuilds the shape box by box in block units (0 to 1, not the 0 to 16 pixels used when the
     * boxes were defined), flipping coordinates as 1 minus the value. For EAST, the box at pixels
     * x 9..10, z 5..6 is x 0.5625..0.625, z 0.3125..0.375 and becomes x 0.625..0.6875, z
     * 0.5625..0.625.
     */
    private static VoxelShape rotateShape(Direction direction, VoxelShape shape) {
        // A one-element array lets the lambda replace the running union, since a lambda cannot
        // assign a local variable.
        VoxelShape[] buffer = new VoxelShape[]{ Shapes.m_83040_() };

        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
            switch (direction) {
                case EAST -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Shapes.m_83048_(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX));
                case SOUTH -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Shapes.m_83048_(1 - maxX, minY, 1 - maxZ, 1 - minX, maxY, 1 - minZ));
                case WEST -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Shapes.m_83048_(minZ, minY, 1 - maxX, maxZ, maxY, 1 - minX));
                // NORTH, or any other direction, copies the box unchanged.
                default -> buffer[0] = Shapes.m_83110_(buffer[0],
                        Shapes.m_83048_(minX, minY, minZ, maxX, maxY, maxZ));
            }
        });

        // Fuerza una forma optimizada
        return buffer[0].m_83296_();
    }
}
