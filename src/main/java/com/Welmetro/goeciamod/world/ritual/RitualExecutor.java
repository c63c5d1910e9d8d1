/*
 * Turns a dropped ritual ingredient near a black altar sandstone block into a delayed boss
 * summoning, keeping all state in static per-dimension maps. tryExecute finds nearby altar centers
 * through a chunk-keyed cache and queues one pending check per center. tickPendingRituals later
 * confirms the invoker, cooldown and items, and attemptRitual matches items and structure against
 * each registered ritual. execute then reserves and consumes the items, starts the cooldown and
 * adds an active ritual. tickActiveRituals advances active rituals until each reports done, after
 * which completeRitual plays sounds and spawns the boss behind the invoker.
 */
package com.Welmetro.goeciamod.world.ritual;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.sound.ModSounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public final class RitualExecutor {
    /**
     * Half-width in blocks of the horizontal search around a dropped item for altar centers;
     * vertically the search reaches only one block up and down.
     */
    private static final int CENTER_SEARCH_RADIUS = 3;
    /**
     * Distance for the nearest-player fallback, used when the item has no online owner.
     */
    private static final double OWNER_FALLBACK_RADIUS = 5.0;
    /**
     * Ticks after a ritual starts during which the same altar cannot start another; isOnCooldown
     * compares against it with >=.
     */
    private static final long ALTAR_COOLDOWN_TICKS = 100L;
    /**
     * Delay added to the game time before a queued altar may be checked, so that dropped items can
     * come to rest first.
     */
    private static final long ITEM_SETTLE_TICKS = 10L;
    /**
     * Pending checks run only on ticks divisible by this value, so the real delay rounds up: an
     * item dropped at tick 1005 is ready at 1015 and checked at 1020.
     */
    private static final long PENDING_PROCESS_INTERVAL = 20L;

    /**
     * Start tick per dimension and altar position; entries expire lazily when isOnCooldown finds
     * them old.
     */
    private static final Map<AltarKey, Long> ALTAR_COOLDOWNS = new HashMap<>();
    /**
     * Per dimension, altar centers waiting to be checked; queueCandidateCenters creates
     * LinkedHashMaps, so centers are processed in insertion order.
     */
    private static final Map<ResourceKey<Level>, Map<BlockPos, PendingRitualCheck>> PENDING_ALTAR_CHECKS = new HashMap<>();
    /**
     * Per dimension, rituals started but not yet completed; queueActiveRitual keeps at most one
     * per center.
     */
    private static final Map<ResourceKey<Level>, List<ActiveRitual>> ACTIVE_RITUALS = new HashMap<>();
    /**
     * Per dimension, altar block positions grouped under their packed chunk coordinate, so a
     * lookup only touches the chunks around a search point.
     */
    private static final Map<ResourceKey<Level>, Map<Long, Set<BlockPos>>> KNOWN_ALTARS = new HashMap<>();

    private RitualExecutor() {
    }

    public static boolean isRelevantIngredient(ItemEntity triggerItem) {
        // An item counts only if an earlier ritual has not flagged it as consumed and its item
        // type appears in some registered ritual's ingredient list.
        return !RitualItemChecker.isReserved(triggerItem)
                && RitualRegistry.isRitualIngredient(triggerItem.m_32055_().m_41720_());
    }

    /**
     * True when the dimension has any queued check or running ritual; empty maps and lists count
     * as nothing queued.
     */
    public static boolean hasPendingOrActive(ResourceKey<Level> dimension) {
        Map<BlockPos, PendingRitualCheck> pending = PENDING_ALTAR_CHECKS.get(dimension);
        if (pending != null && !pending.isEmpty()) {
            return true;
        }

        List<ActiveRitual> active = ACTIVE_RITUALS.get(dimension);
        return active != null && !active.isEmpty();
    }

    public static void invalidateKnownAltar(ServerLevel level, BlockPos altarPos) {
        // Stored positions are immutable copies, so the key is converted the same way before
        // removal.
        removeKnownAltar(level, altarPos.m_7949_());
    }

    public static void clearDimensionCaches(ResourceKey<Level> dimension) {
        KNOWN_ALTARS.remove(dimension);
        PENDING_ALTAR_CHECKS.remove(dimension);
        ACTIVE_RITUALS.remove(dimension);
        // Cooldowns share one map across dimensions, so they are filtered by the key's dimension
        // instead of being removed by map key.
        ALTAR_COOLDOWNS.entrySet().removeIf(entry -> entry.getKey().dimension().equals(dimension));
    }

    public static void clearAllCaches() {
        KNOWN_ALTARS.clear();
        PENDING_ALTAR_CHECKS.clear();
        ACTIVE_RITUALS.clear();
        ALTAR_COOLDOWNS.clear();
    }

    public static void tryExecute(ItemEntity triggerItem) {
        // Client-side item entities are ignored because all ritual state lives with the server
        // level.
        if (!(triggerItem.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        if (!isRelevantIngredient(triggerItem)) {
            return;
        }

        // Refreshes the altar cache around the item and returns cached altar blocks within 3
        // blocks horizontally and 1 block vertically.
        Set<BlockPos> candidateCenters = findKnownCandidateCenters(level, triggerItem.m_20183_());

        if (candidateCenters.isEmpty()) {
            return;
        }

        // Without an owning or nearby player there is no one to target, so nothing is queued.
        ServerPlayer invoker = resolveInvoker(level, triggerItem);

        if (invoker == null) {
            return;
        }

        RitualDebugLogger.debug("Ritual attempt from item {} at {}", triggerItem.m_32055_(), triggerItem.m_20183_());
        // Checks are deferred rather than run now, and several drops near the same altar fold into
        // one pending entry.
        queueCandidateCenters(level, candidateCenters, level.m_46467_() + ITEM_SETTLE_TICKS, invoker);
    }

    private static void execute(
            ServerLevel level,
            ServerPlayer player,
            StructureValidator.StructureMatch match,
            RitualItemChecker.RitualItems ritualItems
    ) {
        // A cooldown or a running ritual at this center stops the call before any item is touched.
        if (isOnCooldown(level, match.centerPos()) || hasActiveRitualAt(level, match.centerPos())) {
            return;
        }

        // Flagging comes before consuming, so any part of a stack left behind is excluded from
        // later searches and from isRelevantIngredient and cannot re-trigger the altar.
        reserveItems(ritualItems);
        setCooldown(level, match.centerPos());
        consumeItems(ritualItems);
        // No boss appears here; it is spawned only when tickActiveRituals sees this ritual finish.
        queueActiveRitual(level, new ActiveRitual(match.centerPos(), player, match.ritual().bossType()));
        RitualDebugLogger.debug("Active ritual created");
        level.m_46796_(2003, match.centerPos(), 0);
    }

    /**
     * Runs once per call for the given level, completes and removes each ritual whose tick reports
     * completion, then drops the emptied list so hasPendingOrActive reports false.
     */
    public static void tickActiveRituals(ServerLevel level) {
        List<ActiveRitual> rituals = ACTIVE_RITUALS.get(level.m_46472_());

        if (rituals == null || rituals.isEmpty()) {
            return;
        }

        Iterator<ActiveRitual> iterator = rituals.iterator();

        while (iterator.hasNext()) {
            ActiveRitual ritual = iterator.next();

            if (ritual.tick(level)) {
                completeRitual(level, ritual);
                // Removal goes through the iterator so the list can shrink while it is being
                // walked.
                iterator.remove();
            }
        }

        if (rituals.isEmpty()) {
            ACTIVE_RITUALS.remove(level.m_46472_());
        }
    }

    /**
     * A pending center is dropped when its invoker is dead or in another level, when the altar is
     * cooling down or busy, or when no unreserved item lies within any ritual's radius. A center
     * whose items match no ritual stays queued and is retried on each later pass, while one that
     * starts a ritual is removed.
     */
    public static void tickPendingRituals(ServerLevel level) {
        if (level.m_46467_() % PENDING_PROCESS_INTERVAL != 0) {
            return;
        }

        Map<BlockPos, PendingRitualCheck> pendingAltars = PENDING_ALTAR_CHECKS.get(level.m_46472_());

        if (pendingAltars == null || pendingAltars.isEmpty()) {
            return;
        }

        long gameTime = level.m_46467_();
        Iterator<Map.Entry<BlockPos, PendingRitualCheck>> iterator = pendingAltars.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<BlockPos, PendingRitualCheck> entry = iterator.next();
            BlockPos centerPos = entry.getKey();
            PendingRitualCheck pendingCheck = entry.getValue();

            // Not ready yet, so it is kept for a later pass.
            if (pendingCheck.readyAtTick() > gameTime) {
                continue;
            }

            // The invoker must still be alive and in this level, because the boss will target
            // them.
            if (!pendingCheck.invoker().m_6084_() || pendingCheck.invoker().m_284548_() != level) {
                iterator.remove();
                continue;
            }

            if (isOnCooldown(level, centerPos) || hasActiveRitualAt(level, centerPos)) {
                iterator.remove();
                continue;
            }

            if (!hasNearbyIngredientItems(level, centerPos)) {
                iterator.remove();
                continue;
            }

            if (attemptRitual(level, centerPos, pendingCheck.invoker())) {
                iterator.remove();
            }
        }

        if (pendingAltars.isEmpty()) {
            PENDING_ALTAR_CHECKS.remove(level.m_46472_());
        }
    }

    /**
     * Sets a persistent flag on each matched entity; findNearbyItems and isRelevantIngredient skip
     * flagged entities from then on.
     */
    private static void reserveItems(RitualItemChecker.RitualItems ritualItems) {
        for (ItemEntity itemEntity : ritualItems.matchedEntities()) {
            itemEntity.getPersistentData().m_128379_(RitualItemChecker.CONSUMED_TAG, true);
        }
    }

    /**
     * Tries rituals in registration order and runs the first whose items and structure both match
     * at this center, checking items before the structure. It returns true once execute is
     * reached, even if execute then stops early because of a cooldown.
     */
    private static boolean attemptRitual(ServerLevel level, BlockPos centerPos, ServerPlayer invoker) {
        for (RitualDefinition ritual : RitualRegistry.values()) {
            Optional<RitualItemChecker.RitualItems> ritualItems = RitualItemChecker.findRequiredItems(level, centerPos, ritual);

            if (ritualItems.isEmpty()) {
                continue;
            }

            RitualDebugLogger.debug("Items matched");
            Optional<StructureValidator.StructureMatch> structureMatch = StructureValidator.validate(level, centerPos, ritual);

            if (structureMatch.isEmpty()) {
                continue;
            }

            RitualDebugLogger.debug("Structure matched");
            execute(level, invoker, structureMatch.get(), ritualItems.get());
            return true;
        }

        return false;
    }

    /**
     * Removes exactly one item from each matched entity and discards entities whose stack becomes
     * empty. A stack of 5 becomes 4 and stays on the ground still carrying the consumed flag, and
     * entities already gone are skipped.
     */
    private static void consumeItems(RitualItemChecker.RitualItems ritualItems) {
        for (ItemEntity itemEntity : ritualItems.matchedEntities()) {
            if (!itemEntity.m_6084_()) {
                continue;
            }

            itemEntity.m_32055_().m_41774_(1);

            if (itemEntity.m_32055_().m_41619_()) {
                itemEntity.m_146870_();
            }
        }
    }

    /**
     * Creates the boss, places it at the first suitable spot behind the player, makes the player
     * its target and adds it to the level; if the type yields no entity, nothing spawns.
     */
    static void spawnBoss(ServerLevel level, ServerPlayer player, EntityType<? extends Mob> bossType) {
        Mob boss = bossType.m_20615_(level);

        if (boss == null) {
            return;
        }

        BlockPos spawnPos = findSpawnPosition(level, player, boss);
        // Centered on the block horizontally, with its yaw turned 180 degrees from the player's so
        // that the boss, standing behind the player, faces back toward them.
        boss.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D, player.m_146908_() + 180.0F, 0.0F);
        boss.m_6710_(player);
        level.m_7967_(boss);
        RitualDebugLogger.debug("Boss spawned");
    }

    /**
     * Furfur bosses get an extra summon sound at the center before spawning; every boss then gets
     * the general sound and the level event.
     */
    private static void completeRitual(ServerLevel level, ActiveRitual ritual) {
        RitualDebugLogger.debug("RITUAL COMPLETED");
        if (ritual.bossType() == ModEntityTypes.FURFUR_BOSS.get()) {
            level.m_5594_(null, ritual.centerPos(), ModSounds.FURFUR_SUMMON.get(), SoundSource.HOSTILE, 2.0F, 0.8F);
        }
        spawnBoss(level, ritual.player(), ritual.bossType());
        level.m_5594_(null, ritual.centerPos(), SoundEvents.f_11860_, SoundSource.HOSTILE, 1.0F, 1.0F);
        level.m_46796_(2003, ritual.centerPos(), 0);
    }

    private static BlockPos findSpawnPosition(ServerLevel level, ServerPlayer player, Mob boss) {
        // The preferred spot is 2.5 blocks opposite the player's full look vector, so a player
        // looking straight down puts the spot 2.5 blocks above their position.
        Vec3 backwards = player.m_20154_().m_82541_().m_82490_(-2.5D);
        BlockPos preferred = BlockPos.m_274446_(player.m_20182_().m_82549_(backwards));

        // Searches squares of radius 0 to 4 around the preferred spot, from 2 above down to 2 below
        // at each column.
        for (int radius = 0; radius <= 4; radius++) {
            // Each larger square also revisits the inner cells, so radius 4 alone checks 81
            // columns at 5 heights each.
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    for (int dy = 2; dy >= -2; dy--) {
                        BlockPos candidate = preferred.m_7918_(dx, dy, dz);

                        if (isSafeSpawnPosition(level, candidate, boss)) {
                            return candidate;
                        }
                    }
                }
            }
        }

        // If no nearby spot works, the code tries the top of the preferred column, then the block
        // above the player, and finally the preferred spot even if it failed the check.
        BlockPos surface = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, preferred);

        if (isSafeSpawnPosition(level, surface, boss)) {
            return surface;
        }

        BlockPos fallback = player.m_20183_().m_7494_();
        return isSafeSpawnPosition(level, fallback, boss) ? fallback : preferred;
    }

    /**
     * Requires a floor block that passes its solidity check and feet and head blocks that pass the
     * replaceable check, then moves the boss there and asks the level whether it fits without
     * collision. Moving the boss is a side effect, and spawnBoss positions it again afterward.
     */
    private static boolean isSafeSpawnPosition(ServerLevel level, BlockPos pos, Mob boss) {
        BlockState floor = level.m_8055_(pos.m_7495_());
        BlockState feet = level.m_8055_(pos);
        BlockState head = level.m_8055_(pos.m_7494_());

        if (!floor.m_280555_() || !feet.m_247087_() || !head.m_247087_()) {
            return false;
        }

        boss.m_6027_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        return level.m_45786_(boss);
    }

    private static ServerPlayer resolveInvoker(ServerLevel level, ItemEntity triggerItem) {
        // The owner comes first: the UUID of the item's owner is looked up among online players.
        UUID ownerId = triggerItem.m_19749_() != null ? triggerItem.m_19749_().m_20148_() : null;

        if (ownerId != null) {
            ServerPlayer ownerPlayer = level.m_7654_().m_6846_().m_11259_(ownerId);

            if (ownerPlayer != null) {
                return ownerPlayer;
            }
        }

        Vec3 itemPos = triggerItem.m_20182_();
        // Otherwise the closest player within 5 blocks of the item is used, or null if there is
        // none.
        Player nearestPlayer = level.m_45924_(itemPos.f_82479_, itemPos.f_82480_, itemPos.f_82481_, OWNER_FALLBACK_RADIUS, false);
        return nearestPlayer instanceof ServerPlayer serverPlayer ? serverPlayer : null;
    }

    /**
     * The cooldown holds while fewer than 100 ticks have passed: an altar started at 1000 is still
     * blocked at 1099 and free at 1100, when its entry is removed.
     */
    private static boolean isOnCooldown(ServerLevel level, BlockPos centerPos) {
        long gameTime = level.m_46467_();
        AltarKey altarKey = new AltarKey(level.m_46472_(), centerPos.m_7949_());
        Long lastExecutionTick = ALTAR_COOLDOWNS.get(altarKey);

        if (lastExecutionTick == null) {
            return false;
        }

        if (gameTime - lastExecutionTick >= ALTAR_COOLDOWN_TICKS) {
            ALTAR_COOLDOWNS.remove(altarKey);
            return false;
        }

        return true;
    }

    private static void setCooldown(ServerLevel level, BlockPos centerPos) {
        // Records the start tick; it is called only from execute, before the items are consumed.
        ALTAR_COOLDOWNS.put(new AltarKey(level.m_46472_(), centerPos.m_7949_()), level.m_46467_());
    }

    /**
     * Keeps, per center, the entry with the earliest ready tick: a later drop neither delays an
     * existing check nor replaces its invoker, while an earlier one replaces both.
     */
    private static void queueCandidateCenters(
            ServerLevel level,
            Set<BlockPos> candidateCenters,
            long readyAtTick,
            ServerPlayer invoker
    ) {
        Map<BlockPos, PendingRitualCheck> pendingAltars = PENDING_ALTAR_CHECKS.computeIfAbsent(level.m_46472_(), ignored -> new LinkedHashMap<>());

        for (BlockPos centerPos : candidateCenters) {
            PendingRitualCheck existing = pendingAltars.get(centerPos);

            if (existing != null && readyAtTick >= existing.readyAtTick()) {
                continue;
            }

            pendingAltars.put(centerPos, new PendingRitualCheck(invoker, readyAtTick));
        }
    }

    /**
     * Quick pre-check that skips full matching when no live, unreserved item of any type lies
     * within any ritual's ingredient radius.
     */
    private static boolean hasNearbyIngredientItems(ServerLevel level, BlockPos centerPos) {
        for (RitualDefinition ritual : RitualRegistry.values()) {
            if (!RitualItemChecker.findNearbyItems(level, centerPos, ritual.ingredientRadius()).isEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * First rescans the 7 by 3 by 7 box around the origin into the cache, then reads the chunks
     * covering that box, dropping cached positions that are no longer altar blocks and keeping
     * those inside the box.
     */
    private static Set<BlockPos> findKnownCandidateCenters(ServerLevel level, BlockPos searchOrigin) {
        cacheNearbyAltars(level, searchOrigin);
        Map<Long, Set<BlockPos>> altarsByChunk = KNOWN_ALTARS.get(level.m_46472_());

        if (altarsByChunk == null || altarsByChunk.isEmpty()) {
            return Set.of();
        }

        Set<BlockPos> candidates = new LinkedHashSet<>();
        // The chunk range covers the search box: an origin at x=14 spans x 11 to 17, which falls
        // in chunks 0 and 1.
        int minChunkX = SectionPos.m_123171_(searchOrigin.m_123341_() - CENTER_SEARCH_RADIUS);
        int maxChunkX = SectionPos.m_123171_(searchOrigin.m_123341_() + CENTER_SEARCH_RADIUS);
        int minChunkZ = SectionPos.m_123171_(searchOrigin.m_123343_() - CENTER_SEARCH_RADIUS);
        int maxChunkZ = SectionPos.m_123171_(searchOrigin.m_123343_() + CENTER_SEARCH_RADIUS);

        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                Set<BlockPos> positions = altarsByChunk.get(ChunkPos.m_45589_(chunkX, chunkZ));

                if (positions == null || positions.isEmpty()) {
                    continue;
                }

                // Iterate a copy: stale entries are removed from the cached set while looping
                for (BlockPos pos : List.copyOf(positions)) {
                    if (!level.m_8055_(pos).m_60713_(ModBlocks.BLACK_ALTAR_SANDSTONE.get())) {
                        removeKnownAltar(level, pos);
                        continue;
                    }

                    // Entries cached by other searches can share these chunks, so the same box
                    // bounds are applied again here.
                    if (Math.abs(pos.m_123341_() - searchOrigin.m_123341_()) <= CENTER_SEARCH_RADIUS
                            && Math.abs(pos.m_123342_() - searchOrigin.m_123342_()) <= 1
                            && Math.abs(pos.m_123343_() - searchOrigin.m_123343_()) <= CENTER_SEARCH_RADIUS) {
                        candidates.add(pos);
                    }
                }
            }
        }

        return candidates;
    }

    /**
     * Only adds positions; stale entries are removed later by findKnownCandidateCenters or
     * invalidateKnownAltar.
     */
    private static void cacheNearbyAltars(ServerLevel level, BlockPos searchOrigin) {
        Map<Long, Set<BlockPos>> altarsByChunk = KNOWN_ALTARS.computeIfAbsent(level.m_46472_(), ignored -> new HashMap<>());

        for (BlockPos pos : BlockPos.m_121940_(
                searchOrigin.m_7918_(-CENTER_SEARCH_RADIUS, -1, -CENTER_SEARCH_RADIUS),
                searchOrigin.m_7918_(CENTER_SEARCH_RADIUS, 1, CENTER_SEARCH_RADIUS)
        )) {
            if (!level.m_8055_(pos).m_60713_(ModBlocks.BLACK_ALTAR_SANDSTONE.get())) {
                continue;
            }

            // The box iteration reuses one mutable position, so an immutable copy is stored;
            // storing the original would fill the set with a single changing value.
            BlockPos immutablePos = pos.m_7949_();
            long chunkKey = ChunkPos.m_45589_(
                    SectionPos.m_123171_(immutablePos.m_123341_()),
                    SectionPos.m_123171_(immutablePos.m_123343_())
            );

            altarsByChunk.computeIfAbsent(chunkKey, ignored -> new HashSet<>()).add(immutablePos);
        }
    }

    /**
     * Cleans up upward: an emptied chunk set is removed, and so is an emptied dimension map, so
     * empty containers do not linger.
     */
    private static void removeKnownAltar(ServerLevel level, BlockPos altarPos) {
        Map<Long, Set<BlockPos>> altarsByChunk = KNOWN_ALTARS.get(level.m_46472_());

        if (altarsByChunk == null || altarsByChunk.isEmpty()) {
            return;
        }

        long chunkKey = ChunkPos.m_45589_(
                SectionPos.m_123171_(altarPos.m_123341_()),
                SectionPos.m_123171_(altarPos.m_123343_())
        );
        Set<BlockPos> positions = altarsByChunk.get(chunkKey);

        if (positions == null) {
            return;
        }

        positions.remove(altarPos);

        if (positions.isEmpty()) {
            altarsByChunk.remove(chunkKey);
        }

        if (altarsByChunk.isEmpty()) {
            KNOWN_ALTARS.remove(level.m_46472_());
        }
    }

    /**
     * A ritual whose center already has one running is ignored, keeping at most one per center.
     */
    private static void queueActiveRitual(ServerLevel level, ActiveRitual ritual) {
        List<ActiveRitual> rituals = ACTIVE_RITUALS.computeIfAbsent(level.m_46472_(), ignored -> new ArrayList<>());

        for (ActiveRitual activeRitual : rituals) {
            if (activeRitual.centerPos().equals(ritual.centerPos())) {
                return;
            }
        }

        rituals.add(ritual);
    }

    private static boolean hasActiveRitualAt(ServerLevel level, BlockPos centerPos) {
        List<ActiveRitual> rituals = ACTIVE_RITUALS.get(level.m_46472_());

        if (rituals == null || rituals.isEmpty()) {
            return false;
        }

        for (ActiveRitual ritual : rituals) {
            if (ritual.centerPos().equals(centerPos)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Cooldown key; the position is stored immutable so the key's hash cannot change while it sits
     * in the map.
     */
    private record AltarKey(ResourceKey<Level> dimension, BlockPos pos) {
    }

    /**
     * The player to target and the earliest game tick at which the center may be checked.
     */
    private record PendingRitualCheck(ServerPlayer invoker, long readyAtTick) {
    }
}
