/*
 * Keeps every grave record in one saved data object, reached through the overworld's data storage
 * so that all dimensions share it. Records live in a map keyed by grave id, with four secondary
 * indexes of grave ids by dimension and by owner, each split into all graves and active ones.
 * Every change goes through putInternal and removeInternal so the indexes follow the main map, and
 * the public mutators mark the data dirty so it is written back through the save method.
 */
package com.Welmetro.goeciamod.death;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class GraveDataManager extends SavedData {
    private static final String DATA_NAME = "goeciamod_graves";
    /**
     * Insertion-ordered, so the saved NBT lists graves in the order they were first added or last
     * replaced.
     */
    private final Map<UUID, GraveData> graves = new LinkedHashMap<>();
    /**
     * Index sets are removed once they are empty, so a key with no graves is absent rather than
     * mapped to an empty set.
     */
    private final Map<ResourceKey<Level>, Set<UUID>> gravesByDimension = new LinkedHashMap<>();
    private final Map<ResourceKey<Level>, Set<UUID>> activeGravesByDimension = new LinkedHashMap<>();
    private final Map<UUID, Set<UUID>> gravesByOwner = new LinkedHashMap<>();
    private final Map<UUID, Set<UUID>> activeGravesByOwner = new LinkedHashMap<>();

    public static GraveDataManager get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(GraveDataManager::load, GraveDataManager::new, DATA_NAME);
    }

    public static GraveDataManager load(CompoundTag tag) {
        GraveDataManager manager = new GraveDataManager();
        ListTag listTag = tag.m_128437_("graves", 10);
        for (int i = 0; i < listTag.size(); i++) {
            GraveData data = GraveData.load(listTag.m_128728_(i));
            // Loading fills the indexes but does not mark the data dirty, since nothing has
            // changed yet.
            manager.putInternal(data);
        }
        return manager;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag listTag = new ListTag();
        for (GraveData data : graves.values()) {
            listTag.add(data.save());
        }
        tag.m_128365_("graves", listTag);
        return tag;
    }

    public void put(GraveData data) {
        // Removing first unindexes the old record under its own owner and dimension, so replacing
        // a grave under the same id leaves no stale index entries.
        removeInternal(data.getGraveId());
        putInternal(data);
        m_77762_();
    }

    public Optional<GraveData> get(UUID graveId) {
        return Optional.ofNullable(graves.get(graveId));
    }

    public void remove(UUID graveId) {
        // Marks dirty only when a record was actually removed; an unknown id does nothing.
        if (removeInternal(graveId) != null) {
            m_77762_();
        }
    }

    /**
     * A stored grave only has its active indexes rebuilt, because owner and dimension are final in
     * GraveData and only the claimed and encounter flags decide membership; an unknown grave is
     * added as a new one.
     */
    public void markUpdated(GraveData data) {
        if (!graves.containsKey(data.getGraveId())) {
            put(data);
            return;
        }
        refreshActiveIndexes(data);
        m_77762_();
    }

    /**
     * Returns the map's live value view, not a copy.
     */
    public Collection<GraveData> getAll() {
        return graves.values();
    }

    public List<GraveData> getForLevel(ServerLevel level) {
        return resolveIndexed(gravesByDimension.get(level.m_46472_()));
    }

    public List<GraveData> getActiveForLevel(ServerLevel level) {
        return resolveIndexed(activeGravesByDimension.get(level.m_46472_()));
    }

    public List<GraveData> getForOwner(UUID ownerUuid) {
        return resolveIndexed(gravesByOwner.get(ownerUuid));
    }

    public List<GraveData> getActiveForOwner(UUID ownerUuid) {
        return resolveIndexed(activeGravesByOwner.get(ownerUuid));
    }

    private void putInternal(GraveData data) {
        graves.put(data.getGraveId(), data);
        index(data);
    }

    private GraveData removeInternal(UUID graveId) {
        GraveData removed = graves.remove(graveId);
        if (removed != null) {
            unindex(removed);
        }
        return removed;
    }

    private void index(GraveData data) {
        gravesByDimension.computeIfAbsent(data.getDimension(), ignored -> new HashSet<>()).add(data.getGraveId());
        gravesByOwner.computeIfAbsent(data.getOwnerUuid(), ignored -> new HashSet<>()).add(data.getGraveId());
        refreshActiveIndexes(data);
    }

    private void unindex(GraveData data) {
        removeFromIndex(gravesByDimension, data.getDimension(), data.getGraveId());
        removeFromIndex(gravesByOwner, data.getOwnerUuid(), data.getGraveId());
        removeFromIndex(activeGravesByDimension, data.getDimension(), data.getGraveId());
        removeFromIndex(activeGravesByOwner, data.getOwnerUuid(), data.getGraveId());
    }

    private void refreshActiveIndexes(GraveData data) {
        // Both active entries are dropped first, so a grave that was claimed or whose encounter
        // ended leaves the active indexes.
        removeFromIndex(activeGravesByDimension, data.getDimension(), data.getGraveId());
        removeFromIndex(activeGravesByOwner, data.getOwnerUuid(), data.getGraveId());

        // Only unclaimed graves with a running encounter count as active
        if (!data.isClaimed() && data.isEncounterActive()) {
            activeGravesByDimension.computeIfAbsent(data.getDimension(), ignored -> new HashSet<>()).add(data.getGraveId());
            activeGravesByOwner.computeIfAbsent(data.getOwnerUuid(), ignored -> new HashSet<>()).add(data.getGraveId());
        }
    }

    /**
     * Looks each id up in the main map and skips ids with no record; the order follows the hash
     * set rather than insertion, and a missing or empty set gives an immutable empty list.
     */
    private List<GraveData> resolveIndexed(Set<UUID> graveIds) {
        if (graveIds == null || graveIds.isEmpty()) {
            return Collections.emptyList();
        }

        List<GraveData> matches = new ArrayList<>(graveIds.size());
        for (UUID graveId : graveIds) {
            GraveData data = graves.get(graveId);
            if (data != null) {
                matches.add(data);
            }
        }
        return matches;
    }

    private static <K> void removeFromIndex(Map<K, Set<UUID>> index, K key, UUID graveId) {
        Set<UUID> graveIds = index.get(key);
        if (graveIds == null) {
            return;
        }
        graveIds.remove(graveId);
        if (graveIds.isEmpty()) {
            index.remove(key);
        }
    }
}
