// Stand-in for Forge's VillagerTradingManager: posts VillagerTradesEvent per profession (levels 1-5) and keeps the listings.
package net.minecraftforge.common;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;

public final class VillagerTradingManager {
    public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> TRADES = new HashMap<>();

    private VillagerTradingManager() {}

    public static void loadTrades() { // host: on server start, every registered profession starts with 5 empty levels
        TRADES.clear();
        for (VillagerProfession prof : BuiltInRegistries.VILLAGER_PROFESSION) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
            // Forge copies the profession's vanilla trades into these lists before posting, so
            // handlers can edit them, while this stub adds none.
            for (int i = 1; i <= 5; i++) levels.put(i, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, prof));
            TRADES.put(prof, levels);
        }
    }
}
