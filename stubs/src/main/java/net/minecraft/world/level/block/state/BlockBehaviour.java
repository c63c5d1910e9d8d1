// Stand-in for Minecraft's BlockBehaviour: the overridable block behaviour defaults and the Properties builder.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Default block behaviour that blocks override, plus the Properties builder whose flags BlockState
 * reads.
 */
public abstract class BlockBehaviour {
    protected final Properties f_60439_; // properties

    protected BlockBehaviour(Properties properties) { this.f_60439_ = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.m_83144_(); } // getShape
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { // getCollisionShape
        return f_60439_.hasCollision ? m_5940_(state, level, pos, ctx) : Shapes.m_83040_();
    }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; } // getRenderShape
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; } // use
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { } // tick
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { } // randomTick
    public BlockState m_7417_(BlockState state, Direction d, BlockState other, LevelAccessor level, BlockPos pos, BlockPos otherPos) { return state; } // updateShape
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; } // canSurvive
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) { } // onPlace
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) { } // onRemove
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; } // rotate
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; } // mirror
    public FluidState m_5888_(BlockState state) { return FluidState.EMPTY; } // getFluidState
    public float m_7325_() { return f_60439_.explosionResistance; } // getExplosionResistance
    /**
     * Ignores the player. A negative hardness gives 0 and zero gives 1; otherwise the result is
     * 1/hardness/30, so hardness 1.5 gives about 0.022. Minecraft instead divides the player's dig
     * speed by the hardness, and by 100 when the right tool is missing.
     */
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) { // getDestroyProgress (bare hand, right tool)
        float f = state.m_60800_(level, pos);
        return f < 0 ? 0f : f == 0 ? 1f : 1f / f / 30f;
    }

    public enum OffsetType { NONE, XZ }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> { boolean test(BlockState state, BlockGetter level, BlockPos pos, A arg); }

    public static class Properties {
        public float destroyTime, explosionResistance;
        public boolean requiresTool, hasCollision = true, canOcclude = true, randomTicks, noLoot, air, replaceable, liquid;
        public SoundType sound = SoundType.f_56742_;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public OffsetType offsetType = OffsetType.NONE;
        public PushReaction pushReaction = PushReaction.NORMAL;
        /**
         * Null by default here, while Minecraft's default allows spawning on a sturdy top face
         * whose light emission is below 14.
         */
        public StateArgumentPredicate<EntityType<?>> isValidSpawn;

        public static Properties m_284310_() { return new Properties(); } // of
        public static Properties m_60926_(BlockBehaviour b) { // copy
            Properties o = b.f_60439_, p = new Properties();
            p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance; p.requiresTool = o.requiresTool;
            p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude; p.randomTicks = o.randomTicks; p.noLoot = o.noLoot;
            p.air = o.air; p.replaceable = o.replaceable; p.liquid = o.liquid; p.sound = o.sound; p.lightEmission = o.lightEmission;
            p.offsetType = o.offsetType; p.pushReaction = o.pushReaction; p.isValidSpawn = o.isValidSpawn;
            return p;
        }
        public Properties m_60913_(float destroy, float resist) { destroyTime = destroy; explosionResistance = Math.max(0f, resist); return this; } // strength
        public Properties m_60978_(float f) { return m_60913_(f, f); } // strength
        public Properties m_60966_() { return m_60978_(0f); } // instabreak
        public Properties m_60999_() { requiresTool = true; return this; } // requiresCorrectToolForDrops
        public Properties m_60918_(SoundType s) { sound = s; return this; } // sound
        public Properties m_60955_() { canOcclude = false; return this; } // noOcclusion
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; } // noCollission
        public Properties m_60977_() { randomTicks = true; return this; } // randomTicks
        public Properties m_222994_() { noLoot = true; return this; } // noLootTable
        public Properties m_60953_(ToIntFunction<BlockState> f) { lightEmission = f; return this; } // lightLevel
        public Properties m_222979_(OffsetType t) { offsetType = t; return this; } // offsetType
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> p) { isValidSpawn = p; return this; } // isValidSpawn
        public Properties m_280170_() { replaceable = true; return this; } // replaceable
        public Properties m_278166_(PushReaction r) { pushReaction = r; return this; } // pushReaction
        /**
         * Also sets replaceable and clears collision and occlusion here, while Minecraft's air()
         * and liquid() each set only their own flag.
         */
        public Properties air() { air = true; replaceable = true; hasCollision = false; canOcclude = false; return this; }
        public Properties liquid() { liquid = true; replaceable = true; hasCollision = false; canOcclude = false; return this; }
    }
}
