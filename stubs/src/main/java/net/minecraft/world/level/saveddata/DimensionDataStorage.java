// Stand-in for Minecraft's DimensionDataStorage: SavedData by name; save() writes tags into `files`.
package net.minecraft.world.level.saveddata;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    public final Map<String, CompoundTag> files = new HashMap<>(); // saved tags by data name

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) { // computeIfAbsent
        return (T) cache.computeIfAbsent(name, n -> files.containsKey(n) ? load.apply(files.get(n)) : factory.get());
    }
    public void m_78151_() { // save: writes every dirty entry
        // Tags stay in `files` in memory; Minecraft writes them to disk.
        cache.forEach((name, data) -> { if (data.m_77764_()) { files.put(name, data.m_7176_(new CompoundTag())); data.m_77760_(false); } });
    }
}
