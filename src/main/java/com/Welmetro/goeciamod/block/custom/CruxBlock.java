/*
 * Defines a directional, block-entity-backed cross block in three sizes whose per-facing shapes
 * are built once in the constructor. A base shape is scaled by the CruxSize factors times the
 * constructor multipliers, and the result becomes the NORTH shape. It is then rotated into EAST,
 * SOUTH and WEST copies held in an EnumMap. When the block entity is a protected grave per
 * GraveUtils, explosions and entities cannot remove it, and the linked grave owner gets a fixed
 * progress value of 1.0 from m_5880_.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.death.GraveUtils;
import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.entity.block.CruxBlockEntity;

import java.util.EnumMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class CruxBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * Six boxes are unioned and then shifted by 0.0625 on the first axis. The rotate and scale
     * helpers treat coordinates as lying in a 0 to 1 space, so 0.0625 is one sixteenth of that
     * span.
     */
    private static final VoxelShape BASE_SHAPE = CruxBlock.moveShape(
            0.0625,
            0.0,
            0.0,
            CruxBlock.shapeOf(
                    Block.m_49796_(3.0, 0.0, 5.0, 12.0, 1.0, 12.0),
                    Block.m_49796_(4.0, 0.0, 6.0, 11.0, 2.0, 11.0),
                    Block.m_49796_(5.0, 2.0, 7.0, 10.0, 3.0, 10.0),
                    Block.m_49796_(6.5, 3.0, 7.5, 8.5, 11.0, 9.5),
                    Block.m_49796_(8.5, 7.0, 7.5, 10.5, 9.0, 9.5),
                    Block.m_49796_(4.5, 7.0, 7.5, 6.5, 9.0, 9.5)
            )
    );

    /**
     * This alternative base is seven boxes with no shift. Its tallest box reaches 19.0 on the
     * second axis.
     */
    private static final VoxelShape CELTIC_BASE_SHAPE = CruxBlock.shapeOf(
            Block.m_49796_(3.0, 0.0, 4.0, 13.0, 2.5, 12.0),
            Block.m_49796_(4.0, 2.5, 5.0, 12.0, 4.0, 11.0),
            Block.m_49796_(5.0, 4.0, 6.0, 11.0, 5.5, 10.0),
            Block.m_49796_(7.0, 5.5, 7.0, 9.0, 19.0, 9.0),
            Block.m_49796_(5.0, 10.5, 6.75, 11.0, 17.5, 9.25),
            Block.m_49796_(3.0, 12.5, 7.0, 13.0, 15.5, 9.0),
            Block.m_49796_(6.0, 17.5, 7.0, 10.0, 19.0, 9.0)
    );

    private final CruxSize size;
    private final Map<Direction, VoxelShape> shapes;
    /**
     * Applied on top of the size's own render scale by getRenderScale.
     */
    private final float renderScaleMultiplier;

    public CruxBlock(BlockBehaviour.Properties properties, CruxSize size) {
        // Both shorter constructors pass 1.0 multipliers and a 1.0f render multiplier, so only the
        // CruxSize factors scale the shape and render.
        this(properties, size, BASE_SHAPE, 1.0, 1.0, 1.0f);
    }

    public CruxBlock(BlockBehaviour.Properties properties, CruxSize size, VoxelShape baseShape) {
        this(properties, size, baseShape, 1.0, 1.0, 1.0f);
    }

    public CruxBlock(BlockBehaviour.Properties properties, CruxSize size, VoxelShape baseShape,
                     double widthScaleMultiplier, double heightScaleMultiplier, float renderScaleMultiplier) {
        super(properties);
        this.size = size;
        this.renderScaleMultiplier = renderScaleMultiplier;
        // Shapes are computed once per block instance here, not per state lookup: first scaled
        // into the NORTH shape, then rotated into the other three.
        this.shapes = CruxBlock.createShapes(size.createNorthShape(baseShape, widthScaleMultiplier, heightScaleMultiplier));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    /**
     * Returns the seven-box shape, which can be passed as the baseShape argument of the three- or
     * six-argument constructor.
     */
    public static VoxelShape celticBaseShape() {
        return CELTIC_BASE_SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return ModBlockEntities.CRUX.get().m_155264_(pos, state);
    }

    @Override
    public boolean m_6903_(Explosion explosion) {
        return false;
    }

    @Override
    public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
        // A protected grave ignores this removal entirely. Any other block entity, including none,
        // falls through to the default handling.
        BlockEntity blockEntity = level.m_7702_(pos);
        if (GraveUtils.isProtectedGrave(blockEntity)) {
            return;
        }

        super.m_7592_(level, pos, explosion);
    }

    @Override
    public float m_7325_() {
        // The block reports this fixed value from m_7325_ regardless of state.
        return 3600000.0f;
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.BLOCK;
    }

    @Override
    public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (GraveUtils.isProtectedGrave(blockEntity)) {
            return false;
        }
        return super.canEntityDestroy(state, level, pos, entity);
    }

    @Override
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // All three conditions must hold, and hasGraveLink is checked before the UUIDs are
        // compared. Because equals is called on the player's UUID, a null grave owner never
        // matches. Any other player gets the default calculation.
        if (blockEntity instanceof CruxBlockEntity cruxEntity && cruxEntity.hasGraveLink() && player.m_20148_().equals(cruxEntity.getGraveOwnerUuid())) {
            return 1.0f;
        }
        return super.m_5880_(state, player, level, pos);
    }

    public CruxSize getCruxSize() {
        return this.size;
    }

    public float getRenderScale() {
        // For example, LARGE gives 1.5f times a 1.0f multiplier, which is 1.5f.
        return this.size.getRenderScale() * this.renderScaleMultiplier;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Both this and the next override return the same per-facing shape. Any direction without
        // a map entry falls back to the NORTH shape.
        return this.shapes.getOrDefault(state.m_61143_(f_54117_), this.shapes.get(Direction.NORTH));
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.shapes.getOrDefault(state.m_61143_(f_54117_), this.shapes.get(Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    private static Map<Direction, VoxelShape> createShapes(VoxelShape northShape) {
        // Only the four horizontal directions get entries, so lookups for any other direction rely
        // on the getOrDefault fallback.
        Map<Direction, VoxelShape> map = new EnumMap<Direction, VoxelShape>(Direction.class);
        map.put(Direction.NORTH, northShape);
        map.put(Direction.EAST, CruxBlock.rotateShape(Direction.EAST, northShape));
        map.put(Direction.SOUTH, CruxBlock.rotateShape(Direction.SOUTH, northShape));
        map.put(Direction.WEST, CruxBlock.rotateShape(Direction.WEST, northShape));
        return map;
    }

    /**
     * Folds the boxes pairwise into a single union. An empty argument list yields Shapes.m_83040_,
     * and m_83296_ is applied to the final result.
     */
    private static VoxelShape shapeOf(VoxelShape... boxes) {
        return Stream.of(boxes)
                .reduce((shapeA, shapeB) -> Shapes.m_83113_(shapeA, shapeB, BooleanOp.f_82695_))
                .orElse(Shapes.m_83040_())
                .m_83296_();
    }

    private static VoxelShape rotateShape(Direction direction, VoxelShape source) {
        // The one-element array lets the lambda replace the accumulated shape, because a captured
        // local variable must be effectively final.
        VoxelShape[] buffer = new VoxelShape[]{Shapes.m_83040_()};
        source.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
            switch (direction) {
                // EAST maps x to one minus z, and z to x. For example, x 0.1 to 0.3 with z 0.6 to
                // 0.9 becomes x 0.1 to 0.4 with z 0.1 to 0.3. SOUTH turns that box into x 0.7 to
                // 0.9 with z 0.1 to 0.4. WEST turns it into x 0.6 to 0.9 with z 0.7 to 0.9. The
                // second axis is never changed.
                case EAST -> buffer[0] = Shapes.m_83110_(buffer[0], Shapes.m_83048_(1.0 - maxZ, minY, minX, 1.0 - minZ, maxY, maxX));
                case SOUTH -> buffer[0] = Shapes.m_83110_(buffer[0], Shapes.m_83048_(1.0 - maxX, minY, 1.0 - maxZ, 1.0 - minX, maxY, 1.0 - minZ));
                case WEST -> buffer[0] = Shapes.m_83110_(buffer[0], Shapes.m_83048_(minZ, minY, 1.0 - maxX, maxZ, maxY, 1.0 - minX));
                // NORTH and any non-horizontal direction copy each box unchanged.
                default -> buffer[0] = Shapes.m_83110_(buffer[0], Shapes.m_83048_(minX, minY, minZ, maxX, maxY, maxZ));
            }
        });
        return buffer[0].m_83296_();
    }

    private static VoxelShape moveShape(double xOffset, double yOffset, double zOffset, VoxelShape source) {
        VoxelShape[] buffer = new VoxelShape[]{Shapes.m_83040_()};
        // Each box is offset and unioned into the buffer, so the result has the same boxes as the
        // source, just shifted.
        source.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[0] = Shapes.m_83110_(
                buffer[0],
                Shapes.m_83048_(minX + xOffset, minY + yOffset, minZ + zOffset, maxX + xOffset, maxY + yOffset, maxZ + zOffset)
        ));
        return buffer[0].m_83296_();
    }

    private static VoxelShape scaleShape(VoxelShape source, double xzScale, double yScale) {
        VoxelShape[] buffer = new VoxelShape[]{Shapes.m_83040_()};
        source.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> {
            // Horizontal coordinates scale around the center 0.5, while vertical ones scale from
            // 0, so the base stays at the bottom. With a scale of 1.25, minX 0.25 becomes 0.5 +
            // (−0.25 × 1.25) = 0.1875, and maxY 0.5 becomes 0.625.
            double scaledMinX = 0.5 + (minX - 0.5) * xzScale;
            double scaledMaxX = 0.5 + (maxX - 0.5) * xzScale;
            double scaledMinY = minY * yScale;
            double scaledMaxY = maxY * yScale;
            double scaledMinZ = 0.5 + (minZ - 0.5) * xzScale;
            double scaledMaxZ = 0.5 + (maxZ - 0.5) * xzScale;
            buffer[0] = Shapes.m_83110_(buffer[0], Shapes.m_83048_(scaledMinX, scaledMinY, scaledMinZ, scaledMaxX, scaledMaxY, scaledMaxZ));
        });
        return buffer[0].m_83296_();
    }

    public enum CruxSize {
        /**
         * Each size uses the same factor for width, height and render scale.
         */
        SMALL(1.0, 1.0, 1.0f),
        MEDIUM(1.25, 1.25, 1.25f),
        LARGE(1.5, 1.5, 1.5f);

        private final double shapeWidthScale;
        private final double shapeHeightScale;
        private final float renderScale;

        CruxSize(double shapeWidthScale, double shapeHeightScale, float renderScale) {
            this.shapeWidthScale = shapeWidthScale;
            this.shapeHeightScale = shapeHeightScale;
            this.renderScale = renderScale;
        }

        public float getRenderScale() {
            return this.renderScale;
        }

        /**
         * The size factors are multiplied by the constructor's multipliers. For example, LARGE
         * with a width multiplier of 0.8 scales horizontally by 1.2.
         */
        private VoxelShape createNorthShape(VoxelShape baseShape, double widthScaleMultiplier, double heightScaleMultiplier) {
            return CruxBlock.scaleShape(
                    baseShape,
                    this.shapeWidthScale * widthScaleMultiplier,
                    this.shapeHeightScale * heightScaleMultiplier
            );
        }
    }
}
