// Stand-in for Minecraft's Block: state definition, default state, placement, shapes and the Forge fire hooks.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    /** Vanilla fire's odds per block: {ignite (spread) odds, burn odds}; filled by Blocks. */
    public static final Map<Block, int[]> FIRE_ODDS = new HashMap<>();
    protected final StateDefinition<Block, BlockState> f_49792_; // stateDefinition
    private BlockState defaultState;
    private Item item;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double x0, double y0, double z0, double x1, double y1, double z1) { // box, in pixels
        return Shapes.m_83048_(x0 / 16, y0 / 16, z0 / 16, x1 / 16, y1 / 16, z1 / 16);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { } // createBlockStateDefinition
    public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; } // getStateDefinition
    protected final void m_49959_(BlockState state) { defaultState = state; } // registerDefaultState
    public final BlockState m_49966_() { return defaultState; } // defaultBlockState
    public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_(); } // getStateForPlacement
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { } // setPlacedBy
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) { } // animateTick
    public boolean m_6903_(Explosion explosion) { return true; } // dropFromExplosion
    public void m_7592_(Level level, BlockPos pos, Explosion explosion) { } // wasExploded

    @Override public Item m_5456_() { // asItem: the registered BlockItem of this block
        if (item == null) for (Item i : BuiltInRegistries.f_257033_) if (i instanceof BlockItem b && b.m_40614_() == this) { item = i; break; }
        return item != null ? item : Items.f_41852_;
    }

    /** Host side: the face is sturdy when one collision box covers it fully. */
    public boolean isFaceSturdy(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        if (!state.m_280555_()) return false;
        int a = face.m_122434_().ordinal();
        boolean up = face.m_122421_() == Direction.AxisDirection.POSITIVE;
        boolean[] full = {false};
        // Vanilla counts a face as sturdy when the union of the support shape's boxes covers it.
        // Here a single box must cover the face, so a face filled only by several boxes together
        // is sturdy in vanilla but not in this stub.
        m_5939_(state, level, pos, CollisionContext.m_82749_()).m_83286_((x0, y0, z0, x1, y1, z1) -> {
            double[] lo = {x0, y0, z0}, hi = {x1, y1, z1};
            boolean ok = up ? hi[a] >= 1 - 1e-7 : lo[a] <= 1e-7;
            for (int i = 0; i < 3; i++) if (i != a && (lo[i] > 1e-7 || hi[i] < 1 - 1e-7)) ok = false;
            full[0] |= ok;
        });
        return full[0];
    }

    // Forge hooks (IForgeBlock)
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return odds(state, 1); }
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return odds(state, 0); }
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction face) { return getFlammability(state, level, pos, face) > 0; }
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, Direction face, LivingEntity igniter) { }
    /**
     * This always returns false, while Forge's default is true for blocks in the dimension's
     * infiniburn tag.
     */
    public boolean isFireSource(BlockState state, LevelReader level, BlockPos pos, Direction face) { return false; }
    /**
     * This always returns true, while Forge's default protects dragon-immune blocks from the ender
     * dragon and limits what withers and wither skulls may break.
     */
    public boolean canEntityDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity) { return true; }
    public PushReaction getPistonPushReaction(BlockState state) { return f_60439_.pushReaction; }

    private static int odds(BlockState s, int i) {
        if (s.m_61138_(BlockStateProperties.f_61362_) && s.m_61143_(BlockStateProperties.f_61362_)) return 0;
        int[] o = FIRE_ODDS.get(s.m_60734_());
        return o == null ? 0 : o[i];
    }

    @Override public String toString() { return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}"; }
}
