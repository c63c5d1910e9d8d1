/*
 * Settles grave encounters when either side of the fight dies. A grave's owner killing its
 * doppelganger, directly or with a projectile they own, drops the stored contents, marks the grave
 * claimed and removes its record. Any other doppelganger death marks the encounter inactive and
 * puts the grave back. When the owner dies, each of their active encounters is reset the same way
 * and the matching doppelganger is removed.
 */
package com.Welmetro.goeciamod.events;

import com.Welmetro.goeciamod.death.GraveData;
import com.Welmetro.goeciamod.death.GraveDataManager;
import com.Welmetro.goeciamod.death.GraveUtils;
import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;

import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod")
public class DoppelgangerDeathHandler {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // The player branch returns early, so a dying player is never checked as a doppelganger.
        if (event.getEntity() instanceof ServerPlayer player) {
            restoreActiveEncountersForOwner(player);
            return;
        }

        if (!(event.getEntity() instanceof PlayerDoppelgangerEntity doppelganger) || !(doppelganger.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        // A doppelganger with no grave record is left to die normally, with no grave changes.
        Optional<GraveData> dataOptional = GraveDataManager.get(level.m_7654_()).get(doppelganger.getGraveId());
        if (dataOptional.isEmpty()) {
            return;
        }

        GraveData data = dataOptional.get();
        GraveUtils.untrackDoppelganger(doppelganger);
        Player trueKiller = resolveTruePlayerKiller(event.getSource());

        // A null killer, from a mob, the environment or another player, fails this check and falls
        // through to restoring the grave.
        if (trueKiller instanceof ServerPlayer serverPlayer && serverPlayer.m_20148_().equals(data.getOwnerUuid())) {
            GraveUtils.releaseContents(level, doppelganger.m_20182_(), data);
            data.setClaimed(true);
            GraveDataManager.get(level.m_7654_()).remove(data.getGraveId());
            doppelganger.m_146870_();
            return;
        }

        // The inactive flag is saved before the grave block is restored, so a later click can
        // start a fresh encounter.
        data.setEncounterActive(false);
        GraveDataManager.get(level.m_7654_()).markUpdated(data);
        GraveUtils.restoreGrave(level, data);
        doppelganger.m_146870_();
    }

    /**
     * Looks up the owner's graves through the server, not the death level, because each grave
     * stores its own dimension.
     */
    private static void restoreActiveEncountersForOwner(ServerPlayer player) {
        GraveDataManager manager = GraveDataManager.get(player.m_284548_().m_7654_());
        for (GraveData data : manager.getActiveForOwner(player.m_20148_())) {
            if (!data.isEncounterActive()) {
                continue;
            }

            ServerLevel level = player.f_8924_.m_129880_(data.getDimension());
            // A dimension that resolves to no level is skipped and its grave stays marked active.
            if (level == null) {
                continue;
            }

            GraveUtils.findDoppelganger(level, data.getGraveId()).ifPresent(doppelganger -> {
                GraveUtils.untrackDoppelganger(doppelganger);
                doppelganger.m_146870_();
            });

            data.setEncounterActive(false);
            manager.markUpdated(data);
            GraveUtils.restoreGrave(level, data);
        }
    }

    /**
     * Checks the responsible entity first, then the owner of a direct projectile; returns null
     * when neither is a player.
     */
    private static Player resolveTruePlayerKiller(DamageSource source) {
        Entity attacker = source.m_7639_();
        if (attacker instanceof Player player) {
            return player;
        }

        Entity direct = source.m_7640_();
        if (direct instanceof Projectile projectile && projectile.m_19749_() instanceof Player owner) {
            return owner;
        }

        return null;
    }
}
