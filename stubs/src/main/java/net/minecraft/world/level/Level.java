// Stand-in for Minecraft's Level: holds block states, block entities and entities in maps/lists; records sounds, particles, events and ticks.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = key("overworld"), f_46429_ = key("the_nether"), f_46430_ = key("the_end");
    private static ResourceKey<Level> key(String id) { return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id)); }

    public final boolean f_46443_; // isClientSide
    /**
     * Seeded with 0, so results repeat from run to run, while the game creates its level random
     * with a fresh seed.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0L); // random: reseed with m_188584_
    private final ResourceKey<Level> dimension;
    private final GameRules gameRules = new GameRules();
    private DamageSources damageSources;
    protected long gameTime;
    public boolean raining;
    public Holder<Biome> biome = Holder.m_205709_(null); // what getBiome answers everywhere
    public RegistryAccess registryAccess = RegistryAccess.BUILTIN;
    protected RecipeManager recipeManager;

    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<GameEventAt> gameEvents = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    public record Sound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions type, double x, double y, double z, int count) {}
    public record LevelEvent(int type, BlockPos pos, int data) {}
    public record GameEventAt(@Nullable Entity entity, GameEvent event, Vec3 pos) {}
    public record ScheduledTick(BlockPos pos, Block block, long time) {}
    /**
     * The game's enum also has HARD as a fourth value.
     */
    public enum Difficulty { PEACEFUL, EASY, NORMAL; public int m_19028_() { return ordinal(); } } // the game's net.minecraft.world.Difficulty; getId

    public Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; this.f_46443_ = clientSide; }

    public ResourceKey<Level> m_46472_() { return dimension; } // dimension
    @Override public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; } // getGameTime
    @Override public RandomSource m_213780_() { return f_46441_; }
    public GameRules m_46469_() { return gameRules; } // getGameRules
    /**
     * Always NORMAL here, where the game returns the world's set difficulty.
     */
    public Difficulty m_46791_() { return Difficulty.NORMAL; } // getDifficulty
    public boolean m_46471_() { return raining; } // isRaining
    /**
     * The biome is not checked here, while the game also gives false where the biome's
     * precipitation at pos is not rain.
     */
    public boolean m_46758_(BlockPos pos) { return raining && pos.m_123342_() >= m_6924_(null, pos.m_123341_(), pos.m_123343_()); } // isRainingAt: open sky
    @Override @Nullable public MinecraftServer m_7654_() { return null; }
    public RecipeManager m_7465_() { return recipeManager == null ? recipeManager = new RecipeManager().loadFromClasspath() : recipeManager; } // getRecipeManager
    @Override public RegistryAccess m_9598_() { return registryAccess; }
    public DamageSources m_269111_() { return damageSources == null ? damageSources = new DamageSources() : damageSources; } // damageSources
    @Override public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public boolean m_46739_(BlockPos pos) { // isInWorldBounds
        return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_() && Math.abs(pos.m_123341_()) < 30000000 && Math.abs(pos.m_123343_()) < 30000000;
    }

    // ---- blocks ----
    @Override public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.f_50016_.m_49966_(); }
    @Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Always writes air and ignores isMoving, while the game writes the position's fluid as a
     * block, so a waterlogged block leaves water, and adds flag 64 when moving.
     */
    @Override public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    /**
     * The flags argument is ignored, so no neighbour updates or client block updates follow, which
     * the game sends for flag bits 1 and 2.
     */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // stores the state; runs onRemove; swaps the block entity; runs onPlace
        if (!m_46739_(pos)) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (!f_46443_) old.m_60753_(this, pos, state, false); // onRemove, while the old block entity is still there
        Block block = state.m_60734_();
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.m_60734_() != block) { blockEntities.remove(pos).m_7651_(); be = null; }
        if (be != null) be.m_155250_(state);
        else if (block instanceof EntityBlock eb && (be = eb.m_142194_(pos, state)) != null) { be.m_142339_(this); blockEntities.put(pos, be); be.onLoad(); }
        if (!f_46443_) block.m_6807_(state, this, pos, old, false);
        return true;
    }
    /**
     * The type is ignored, so OCEAN_FLOOR here also counts water, unlike the game's heightmap.
     */
    @Override public int m_6924_(Heightmap.Types type, int x, int z) { // every heightmap type: highest non-air block + 1
        int top = m_141937_();
        for (BlockPos p : blocks.keySet()) if (p.m_123341_() == x && p.m_123343_() == z && p.m_123342_() >= top) top = p.m_123342_() + 1;
        return top;
    }
    /**
     * Entities and the world border are not checked, unlike the game's noCollision.
     */
    @Override public boolean m_45756_(Entity entity, AABB box) { // noCollision: solid blocks count as full cubes
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
            if (e.getValue().m_280555_() && new AABB(e.getKey()).m_82381_(box)) return false;
        return true;
    }
    /**
     * A hit is the first sampled point inside a non-air block taken as a full cube, so partial
     * shapes, and edges passed between samples, can differ from the game's exact shape test.
     */
    public BlockHitResult m_45547_(ClipContext c) { // clip: steps along the ray, 1/20 block at a time
        Vec3 d = new Vec3(c.to.f_82479_ - c.from.f_82479_, c.to.f_82480_ - c.from.f_82480_, c.to.f_82481_ - c.from.f_82481_);
        int n = Math.max(1, (int) Math.ceil(d.m_82553_() * 20));
        BlockPos prev = null;
        for (int i = 0; i <= n; i++) {
            Vec3 p = c.from.m_82549_(d.m_82490_(i / (double) n));
            BlockPos bp = BlockPos.m_274446_(p);
            BlockState s = m_8055_(bp);
            boolean fluid = !s.m_60819_().m_76178_();
            if (fluid ? c.fluid != ClipContext.Fluid.NONE || s.m_280555_() : !s.m_60795_()) {
                Direction face = prev == null ? Direction.UP : prev.m_123342_() > bp.m_123342_() ? Direction.UP : prev.m_123342_() < bp.m_123342_() ? Direction.DOWN
                        : prev.m_123341_() > bp.m_123341_() ? Direction.EAST : prev.m_123341_() < bp.m_123341_() ? Direction.WEST : prev.m_123343_() > bp.m_123343_() ? Direction.SOUTH : Direction.NORTH;
                return new BlockHitResult(p, face, bp, prev == null);
            }
            prev = bp;
        }
        return BlockHitResult.m_82426_(c.to, Direction.UP, BlockPos.m_274446_(c.to));
    }

    // ---- entities ----
    @Override public boolean m_7967_(Entity entity) { // addFreshEntity: posts EntityJoinLevelEvent (cancel = not added)
        if (entities.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }
    public void removeEntity(Entity entity) { if (entities.remove(entity)) MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this)); } // host: Entity.remove calls it
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { // getEntitiesOfClass
        List<T> out = new ArrayList<>();
        for (Entity e : List.copyOf(entities)) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> !e.m_5833_()); } // getEntitiesOfClass
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) { return m_6443_(Entity.class, box, e -> e != except && filter.test(e)); } // getEntities
    public List<Player> m_6907_() { return m_6443_(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), p -> true); } // players
    @Nullable public Player m_46003_(UUID id) { for (Player p : m_6907_()) if (p.m_20148_().equals(id)) return p; return null; } // getPlayerByUUID
    @Nullable public Player m_45924_(double x, double y, double z, double dist, boolean noCreative) { // getNearestPlayer (dist < 0: any)
        Player best = null; double bestD = dist < 0 ? Double.MAX_VALUE : dist * dist;
        for (Player p : m_6907_()) {
            if (p.m_5833_() || noCreative && p.m_7500_()) continue;
            double dx = p.m_20185_() - x, dy = p.m_20186_() - y, dz = p.m_20189_() - z, d = dx * dx + dy * dy + dz * dz;
            if (d < bestD) { bestD = d; best = p; }
        }
        return best;
    }

    // ---- recorded effects ----
    @Override public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch));
    }
    /**
     * Recorded even on a server level, where the game's playLocalSound does nothing.
     */
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { sounds.add(new Sound(null, x, y, z, sound, source, volume, pitch)); } // playLocalSound
    /**
     * The speed is dropped, and the call is recorded even on a server level, where the game adds
     * no particle.
     */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(type, x, y, z, 1)); } // addParticle
    @Override public void m_46796_(int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(type, pos.m_7949_(), data)); }
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) { } // sendBlockUpdated: no watching clients to send it to
    @Override public void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos) { gameEvents.add(new GameEventAt(entity, event, pos)); }
    @Override public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay)); }
}
