// Stand-in for Minecraft's BlockState: a canonical (block, property values) pair; behaviour delegates to the Block.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A block paired with its property values. setValue finds the matching canonical state through the
 * block's state definition, and behaviour calls go to the block or its properties.
 */
public class BlockState {
    private final Block owner;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

    public Block m_60734_() { return owner; } // getBlock
    public boolean m_60713_(Block b) { return owner == b; } // is(Block)
    public <T extends Comparable<T>> boolean m_61138_(Property<T> p) { return values.containsKey(p); } // hasProperty

    public <T extends Comparable<T>> T m_61143_(Property<T> p) { // getValue
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return p.m_61709_().cast(v);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) { // setValue
        Comparable<?> cur = values.get(p);
        if (cur == null) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        if (cur.equals(v)) return this;
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, v);
        BlockState s = owner.m_49965_().byValues(m);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + owner + ", it is not an allowed value");
        return s;
    }

    // behaviour, delegated to the block
    public BlockBehaviour.Properties props() { return owner.f_60439_; }
    public boolean m_60795_() { return props().air; } // isAir
    public boolean m_247087_() { return props().replaceable; } // canBeReplaced
    /**
     * Decided from the property flags alone, whereas Minecraft derives solidity mainly from the
     * size of the collision shape.
     */
    public boolean m_280555_() { return !props().air && props().hasCollision && !props().liquid; } // isSolid
    public int m_60791_() { return props().lightEmission.applyAsInt(this); } // getLightEmission
    public float m_60800_(BlockGetter level, BlockPos pos) { return props().destroyTime; } // getDestroySpeed
    public FluidState m_60819_() { return owner.m_5888_(this); } // getFluidState
    public BlockState m_60717_(Rotation r) { return owner.m_6843_(this, r); } // rotate
    public BlockState m_60715_(Mirror m) { return owner.m_6943_(this, m); } // mirror
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return owner.isFaceSturdy(this, level, pos, face); } // isFaceSturdy
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); } // canSurvive
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit); } // use
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) { owner.m_6810_(this, level, pos, newState, moving); } // onRemove
    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) { owner.m_213898_(this, level, pos, random); } // randomTick

    // Forge fire hooks (IForgeBlockState)
    public boolean isFlammable(BlockGetter level, BlockPos pos, Direction face) { return owner.isFlammable(this, level, pos, face); }
    public int getFlammability(BlockGetter level, BlockPos pos, Direction face) { return owner.getFlammability(this, level, pos, face); }
    public int getFireSpreadSpeed(BlockGetter level, BlockPos pos, Direction face) { return owner.getFireSpreadSpeed(this, level, pos, face); }
    public void onCaughtFire(Level level, BlockPos pos, Direction face, LivingEntity igniter) { owner.onCaughtFire(this, level, pos, face, igniter); }
    public boolean isFireSource(LevelReader level, BlockPos pos, Direction face) { return owner.isFireSource(this, level, pos, face); }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> p, Comparable<?> v) { return p.m_6940_((T) v); }
    @Override public String toString() {
        return owner + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + valueName(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]")));
    }
}
