// Stand-in for Minecraft's (Forge's) FlowerPotBlock: the empty pot keeps the plant id -> potted block map; use pots a plant.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * On use, a full pot always passes here, while vanilla gives the plant back and empties the pot.
 * An empty pot also passes for items that are not block items, where vanilla consumes the use.
 */
public class FlowerPotBlock extends Block {
    protected static final VoxelShape f_53525_ = Block.m_49796_(5, 0, 5, 11, 6, 11); // SHAPE
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    private final Supplier<FlowerPotBlock> emptyPot;

    /** emptyPot null means this is the empty pot. */
    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        // The plant argument is ignored here, while Forge keeps it as the pot's content.
        this.fullPots = emptyPot == null ? new HashMap<>() : Collections.emptyMap();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        if (getEmptyPot() != this) throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        fullPots.put(flower, fullPot);
    }
    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }
    public FlowerPotBlock getEmptyPot() { return emptyPot == null ? this : emptyPot.get(); }

    @Override public VoxelShape m_5940_(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_53525_; }
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (emptyPot != null || !(stack.m_41720_() instanceof BlockItem item)) return InteractionResult.PASS;
        Supplier<? extends Block> potted = fullPots.get(BuiltInRegistries.f_256975_.m_7981_(item.m_40614_()));
        if (potted == null) return InteractionResult.CONSUME;
        level.m_7731_(pos, potted.get().m_49966_(), 3);
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
