/*
 * Turns grave blocks into doppelganger encounters and keeps encounter state in step with the world
 * on the server. A right-click or break on a block linked to grave data is cancelled and sent to
 * the activation path. Only the owner of an unclaimed grave with no fight running can start one:
 * the block is removed, the encounter is saved as active and a doppelganger is spawned. A failed
 * spawn rolls all of that back. Periodic ticks, server start and level loads repair missing or
 * stale encounters, and join and leave events keep GraveUtils' record of live doppelgangers
 * current.
 */
package com.Welmetro.goeciamod.events;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.death.GraveData;
import com.Welmetro.goeciamod.death.GraveDataManager;
import com.Welmetro.goeciamod.death.GraveUtils;
import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod")
public class GraveInteractionHandler {

    /**
     * Sent as a system message to any player who is not the grave's owner.
     */
    private static final Component NOT_YOUR_GRAVE = Component.m_237113_("This grave does not belong to you.");
    /**
     * In ticks of game time: with 20, the repair pass runs once each time the game time is a
     * multiple of 20.
     */
    private static final int ACTIVE_ENCOUNTER_RESTORE_INTERVAL = 20;

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        Optional<GraveData> data = GraveUtils.getLinkedData(level, event.getPos());
        if (data.isEmpty()) {
            return;
        }

        // Cancelling with SUCCESS consumes the click even for a non-owner or a claimed grave, so
        // vanilla block or item use never runs on a grave.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        activateGrave(level, event.getPos(), player, data.get(), event.getHand());
    }

    @SubscribeEvent
    public static void onBreakBlock(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Player player = event.getPlayer();
        Optional<GraveData> data = GraveUtils.getLinkedData(level, event.getPos());
        if (data.isEmpty()) {
            return;
        }

        // The break is cancelled for every linked block, including from non-server players, who
        // cannot activate the grave.
        event.setCanceled(true);
        if (player instanceof ServerPlayer serverPlayer) {
            // Breaking is treated like using the grave, with the main hand.
            activateGrave(level, event.getPos(), serverPlayer, data.get(), InteractionHand.MAIN_HAND);
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Runs only on the server, once per tick at the END phase, so each level is checked on its
        // own schedule.
        if (event.side.isClient() || event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) {
            return;
        }

        if (level.m_46467_() % ACTIVE_ENCOUNTER_RESTORE_INTERVAL != 0L) {
            return;
        }

        GraveUtils.restoreMissingActiveEncounters(level);
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        // Each level gets both repair passes at startup: active encounters missing a doppelganger
        // are restored, and graves that should be inactive are put back.
        for (ServerLevel level : event.getServer().m_129785_()) {
            GraveUtils.restoreMissingActiveEncounters(level);
            GraveUtils.ensureInactiveGraves(level);
        }
    }

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel level) {
            GraveUtils.restoreMissingActiveEncounters(level);
            GraveUtils.ensureInactiveGraves(level);
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Client-side copies are skipped so only server entities enter the tracking.
        if (event.getLevel().m_5776_()) {
            return;
        }

        if (event.getEntity() instanceof PlayerDoppelgangerEntity doppelganger) {
            GraveUtils.trackDoppelganger(doppelganger);
        }
    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        if (event.getLevel().m_5776_()) {
            return;
        }

        // Untracking on leave pairs with the tracking on join, so unloaded or removed
        // doppelgangers are not counted as present.
        if (event.getEntity() instanceof PlayerDoppelgangerEntity doppelganger) {
            GraveUtils.untrackDoppelganger(doppelganger);
        }
    }

    private static void activateGrave(ServerLevel level, BlockPos pos, ServerPlayer player, GraveData data, InteractionHand hand) {
        // The ownership test runs first, so a stranger gets the message even when the grave is
        // already claimed or in use.
        if (!player.m_20148_().equals(data.getOwnerUuid())) {
            player.m_213846_(NOT_YOUR_GRAVE);
            return;
        }

        // Claimed or already active graves are ignored, so repeated clicks during a fight cannot
        // spawn a second doppelganger.
        if (data.isClaimed() || data.isEncounterActive()) {
            return;
        }

        // The grave block is removed before the doppelganger spawns, and the active flag is saved
        // before spawning so the repair passes treat the encounter as running.
        level.m_7471_(pos, false);
        data.setEncounterActive(true);
        GraveDataManager manager = GraveDataManager.get(level.m_7654_());
        manager.markUpdated(data);

        Vec3 spawnPos = Vec3.m_82539_(pos);

        // An empty result means no doppelganger exists: the flag is cleared, the grave block is
        // rebuilt and a warning with the grave id is logged.
        if (GraveUtils.spawnDoppelganger(level, data, spawnPos).isEmpty()) {
            data.setEncounterActive(false);
            manager.markUpdated(data);
            GraveUtils.restoreGrave(level, data);
            GoeciaMod.LOGGER.warn("Failed to spawn doppelganger for grave {}", data.getGraveId());
        }
    }
}
