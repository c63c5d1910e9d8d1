// Stand-in for Minecraft's MinecraftServer: overworld/nether/end ServerLevels, a PlayerList, advancements, and a tick posting Forge's tick events.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    public final StructureTemplateManager structureTemplates = new StructureTemplateManager();
    private RecipeManager recipes;

    public final long seed;

    public MinecraftServer() { this(0L); }
    public MinecraftServer(long seed) { // host: world creation
        this.seed = seed;
        net.minecraftforge.common.data.DatapackBuiltinEntriesProvider.buildDatapackRegistries(); // the mods' datapack entries
        net.minecraft.tags.TagLoader.loadAll(); // datapack tags
        net.minecraftforge.common.VillagerTradingManager.loadTrades(); // VillagerTradesEvent per profession
        for (ResourceKey<Level> k : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) levels.put(k, new ServerLevel(this, k));
        for (ServerLevel l : levels.values()) { // the generators of the shipped dimension files, their state made with the seed
            net.minecraft.world.level.dimension.LevelStem stem = net.minecraft.world.level.dimension.LevelStem.load(l.m_46472_());
            if (stem != null) (l.generator = stem.generator()).m_255169_(null, null, seed);
        }
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); } // overworld
    @Nullable public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); } // getLevel
    public Iterable<ServerLevel> m_129785_() { return levels.values(); } // getAllLevels
    public PlayerList m_6846_() { return playerList; } // getPlayerList
    public ServerAdvancementManager m_129889_() { return advancements; } // getAdvancements

    public RecipeManager m_129894_() { return recipes == null ? recipes = new RecipeManager().loadFromClasspath() : recipes; } // getRecipeManager
    /**
     * Only LevelEvent.Load and ServerStartedEvent are posted. A Forge server also posts
     * ServerAboutToStartEvent and ServerStartingEvent first, so handlers of those never run here.
     */
    public void start() { // host: levels load, then ServerStartedEvent
        for (ServerLevel l : levels.values()) MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(l));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }
    public void tick() { // host: ServerTickEvent and each level's LevelTickEvent START/END around its tick
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel l : levels.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, l));
            l.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, l));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
    /**
     * No ServerStoppedEvent follows, unlike a Forge server, and players are neither saved nor
     * removed.
     */
    public void stop() { // host: ServerStoppingEvent, save data, levels unload
        MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        for (ServerLevel l : levels.values()) { l.m_8895_().m_78151_(); MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(l)); }
    }
}
