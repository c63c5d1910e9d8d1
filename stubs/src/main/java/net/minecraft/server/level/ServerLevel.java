// Stand-in for Minecraft's ServerLevel: a Level of a MinecraftServer with SavedData storage and a tick that runs block ticks and entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.saveddata.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public net.minecraft.world.level.chunk.ChunkGenerator generator; // host: from the shipped dimension file, if any

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override public MinecraftServer m_7654_() { return server; }
    @Override public RecipeManager m_7465_() { return server.m_129894_(); }
    public DimensionDataStorage m_8895_() { return dataStorage; } // getDataStorage
    public StructureTemplateManager m_215082_() { return server.structureTemplates; } // getStructureManager
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // sendParticles
        particles.add(new Particle(type, x, y, z, count));
        // Counts every player of the level; the game counts only the players near enough to be
        // sent the particles.
        return m_6907_().size();
    }

    /**
     * No random ticks, weather or chunk work run here. Only game time, scheduled ticks, entities
     * and block entity tickers advance.
     */
    public void tick() { // host: game time +1, due scheduled block ticks, entities, then block entity tickers
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.removeIf(t -> t.time() <= gameTime && due.add(t));
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) t.block().m_213897_(state, this, t.pos(), f_46441_);
        }
        for (Entity e : List.copyOf(entities)) if (!e.m_213877_()) e.m_8119_();
        for (Map.Entry<BlockPos, BlockEntity> e : List.copyOf(blockEntities.entrySet())) tickBlockEntity(e.getKey(), e.getValue());
    }
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(BlockPos pos, T be) { // through the block's ticker, as the game does
        BlockState state = m_8055_(pos);
        if (be.m_58901_() || !(state.m_60734_() instanceof EntityBlock eb)) return;
        BlockEntityTicker<T> ticker = eb.m_152694_(this, state, (BlockEntityType<T>) be.m_58903_());
        if (ticker != null) ticker.m_155252_(this, pos, state, be);
    }
}
