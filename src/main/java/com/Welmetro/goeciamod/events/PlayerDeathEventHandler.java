/*
 * Replaces a player's normal death drops with a grave. On death the handler removes a LIFE core,
 * captures grave data, stores it in a server-wide manager and queues a placement. The drops and XP
 * handlers then zero out anything the game would still give up for a player in the suppression
 * set. At the end of each server tick the queue is worked through with a short delay and a bounded
 * number of retries, and the suppression set is emptied. Both static collections are private,
 * shared across all players and touched only by these handlers.
 */
package com.Welmetro.goeciamod.events;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.death.GraveData;
import com.Welmetro.goeciamod.death.GraveDataManager;
import com.Welmetro.goeciamod.death.GraveUtils;
import com.Welmetro.goeciamod.lifeCore.CoreTypes;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod")
public class PlayerDeathEventHandler {

    /**
     * Holds the UUIDs of players whose death has already been captured. An entry lasts until the
     * next end-phase server tick, so drop and XP events must arrive before then to be suppressed.
     */
    private static final Set<UUID> SUPPRESSED_DROPS = new HashSet<>();
    /**
     * Holds graves waiting to be placed. Each entry is removed on success or once its attempts run
     * out.
     */
    private static final List<PendingGravePlacement> PENDING_GRAVES = new ArrayList<>();

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {

            player.getCapability(ModCapabilities.LIFE_CORE).ifPresent(core ->
                    core.removeCore(CoreTypes.LIFE));

            ServerLevel level = player.m_284548_();
            BlockPos deathPos = player.m_20183_();

            // The player is marked before capture and clearing, so the drops event that follows
            // finds them in the set and discards whatever is left.
            SUPPRESSED_DROPS.add(player.m_20148_());

            // The data is captured before clearPlayerDrops runs, so it reflects the player's state
            // at the moment of death.
            GraveData graveData = GraveUtils.captureDeathData(player, deathPos);
            GraveUtils.clearPlayerDrops(player);

            // The grave data is stored in the manager at once, so it is kept even if placing the
            // grave later fails.
            GraveDataManager manager = GraveDataManager.get(level.m_7654_());
            manager.put(graveData);

            // With delay 1 and 5 attempts, the first end tick only counts the delay down to 0 and
            // the next tick tries placement. Each failure costs one attempt and one tick of
            // waiting, so tries fall on processing ticks 2, 4, 6, 8 and 10 before the entry is
            // dropped with a warning.
            PENDING_GRAVES.add(new PendingGravePlacement(level.m_46472_(), graveData, 1, 5));
        }
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (SUPPRESSED_DROPS.contains(player.m_20148_())) {
                event.getDrops().clear();
            }
        }
    }

    @SubscribeEvent
    public static void onXpDrop(PlayerXpEvent.XpChange event) {
        if (SUPPRESSED_DROPS.contains(event.getEntity().m_20148_())) {
            event.setAmount(0);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        processPendingGraves(event);

        // The set is cleared after graves are processed, so suppression covers only events posted
        // before this tick ends.
        SUPPRESSED_DROPS.clear();
    }

    private static void processPendingGraves(TickEvent.ServerTickEvent event) {
        if (PENDING_GRAVES.isEmpty()) return;

        Iterator<PendingGravePlacement> iterator = PENDING_GRAVES.iterator();
        while (iterator.hasNext()) {
            PendingGravePlacement pending = iterator.next();
            // A waiting entry spends the whole tick counting down and is not tried until a later
            // tick.
            if (pending.delayTicks > 0) {
                pending.delayTicks--;
                continue;
            }

            ServerLevel level = event.getServer().m_129880_(pending.dimension);
            // A dimension the server returns no level for counts as a failed attempt, the same as
            // a failed placement.
            if (level == null) {
                pending.remainingAttempts--;
                pending.delayTicks = 1;
            } else if (GraveUtils.placeGrave(level, pending.data)) {
                iterator.remove();
                continue;
            } else {
                pending.remainingAttempts--;
                pending.delayTicks = 1;
            }

            // This check is reached only after a failure, since a successful placement continues
            // past it.
            if (pending.remainingAttempts <= 0) {
                GoeciaMod.LOGGER.warn("Failed to place grave {} for {} after retries", pending.data.getGraveId(), pending.data.getOwnerUuid());
                iterator.remove();
            }
        }
    }

    private static final class PendingGravePlacement {
        private final ResourceKey<Level> dimension;
        private final GraveData data;
        private int delayTicks;
        private int remainingAttempts;

        private PendingGravePlacement(ResourceKey<Level> dimension, GraveData data, int delayTicks, int remainingAttempts) {
            this.dimension = dimension;
            this.data = data;
            this.delayTicks = delayTicks;
            this.remainingAttempts = remainingAttempts;
        }
    }
}
