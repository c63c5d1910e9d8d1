/*
 * Handles player graves from death to claim. At death, captureDeathData copies the inventory and
 * experience into a GraveData record, and clearPlayerDrops empties the player. placeGrave then
 * sets a grave block on a checked spot and links its block entity to the record. releaseContents
 * drops the stored items and experience. spawnDoppelganger creates a named doppelganger bound to
 * the grave and records it in a static map keyed by grave id. Periodic calls to
 * ensureInactiveGraves and restoreMissingActiveEncounters rebuild lost grave blocks and reset
 * encounters with no tracked doppelganger, and each placement writes its final position back into
 * the record.
 */
package com.Welmetro.goeciamod.death;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.block.CruxBlockEntity;
import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public final class GraveUtils {
    /**
     * Period in game ticks of the integrity check; ensureInactiveGraves does work only when the
     * game time is a multiple of 40.
     */
    private static final int INTEGRITY_INTERVAL = 40;
    /**
     * Live doppelgangers by grave id, held only in memory and shared by every level.
     * trackDoppelganger adds entries, and findDoppelganger and untrackDoppelganger prune them.
     */
    private static final Map<UUID, PlayerDoppelgangerEntity> ACTIVE_DOPPELGANGERS = new HashMap<>();

    private GraveUtils() {
    }

    public static GraveData captureDeathData(ServerPlayer player, BlockPos deathPos) {
        // Copies go slot by slot into fixed-size lists padded with empty stacks. Each loop stops
        // at the smaller of the two sizes, so extra player slots are left out and missing ones
        // stay empty.
        NonNullList<ItemStack> mainInventory = NonNullList.m_122780_(GraveData.MAIN_INVENTORY_SIZE, ItemStack.f_41583_);
        for (int i = 0; i < player.m_150109_().f_35974_.size() && i < mainInventory.size(); i++) {
            mainInventory.set(i, player.m_150109_().f_35974_.get(i).m_41777_());
        }

        NonNullList<ItemStack> armorInventory = NonNullList.m_122780_(GraveData.ARMOR_INVENTORY_SIZE, ItemStack.f_41583_);
        for (int i = 0; i < player.m_150109_().f_35975_.size() && i < armorInventory.size(); i++) {
            armorInventory.set(i, player.m_150109_().f_35975_.get(i).m_41777_());
        }

        // Only the first offhand slot is kept.
        ItemStack offhand = player.m_150109_().f_35976_.isEmpty() ? ItemStack.f_41583_ : player.m_150109_().f_35976_.get(0).m_41777_();
        // Only the total experience field is stored, and a fresh random grave id is created for
        // each death. The stored position is the spot the grave will stand on, not the death spot.
        return new GraveData(UUID.randomUUID(), player.m_20148_(), findRestorePosition(player.m_284548_(), deathPos), player.m_284548_().m_46472_(), mainInventory, armorInventory, offhand, player.f_36079_, false, false);
    }

    /**
     * Meant to follow captureDeathData. It empties the main, armor and offhand slots and zeroes
     * the three experience fields, so what the grave record now holds is not also left with the
     * player.
     */
    public static void clearPlayerDrops(ServerPlayer player) {
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            player.m_150109_().f_35974_.set(i, ItemStack.f_41583_);
        }
        for (int i = 0; i < player.m_150109_().f_35975_.size(); i++) {
            player.m_150109_().f_35975_.set(i, ItemStack.f_41583_);
        }
        for (int i = 0; i < player.m_150109_().f_35976_.size(); i++) {
            player.m_150109_().f_35976_.set(i, ItemStack.f_41583_);
        }
        // Marks the inventory changed after the direct writes to its slot lists.
        player.m_150109_().m_6596_();
        player.f_36079_ = 0;
        player.f_36078_ = 0;
        player.f_36080_ = 0.0F;
    }

    /**
     * The stored spot is searched again, since blocks may have changed since it was chosen. Flag 3
     * makes setBlock notify neighbours and send the change to clients. On failure it returns false
     * and leaves the record untouched.
     */
    public static boolean placeGrave(ServerLevel level, GraveData data) {
        BlockPos gravePos = findRestorePosition(level, data.getOriginalGravePos());
        BlockState graveState = ModBlocks.CELTIC_CRUZ.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, closestHorizontal(level, gravePos));
        if (!level.m_7731_(gravePos, graveState, 3)) {
            return false;
        }
        // The grave id written here is what getLinkedData uses to find the record from the block.
        if (level.m_7702_(gravePos) instanceof CruxBlockEntity graveBlockEntity) {
            graveBlockEntity.setGraveId(data.getGraveId());
            graveBlockEntity.setGraveOwnerUuid(data.getOwnerUuid());
        }
        // A blocked stored spot gives a nearby one; the stored position follows the grave there,
        // so the integrity check finds it and places no second grave.
        data.setOriginalGravePos(gravePos);
        GraveDataManager.get(level.m_7654_()).markUpdated(data);
        return true;
    }

    /**
     * Same steps as placeGrave. The integrity checks call it to rebuild a grave whose block is
     * gone or no longer carries this record's id.
     */
    public static boolean restoreGrave(ServerLevel level, GraveData data) {
        BlockPos restorePos = findRestorePosition(level, data.getOriginalGravePos());
        BlockState graveState = ModBlocks.CELTIC_CRUZ.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, closestHorizontal(level, restorePos));
        if (!level.m_7731_(restorePos, graveState, 3)) {
            return false;
        }
        if (level.m_7702_(restorePos) instanceof CruxBlockEntity graveBlockEntity) {
            graveBlockEntity.setGraveId(data.getGraveId());
            graveBlockEntity.setGraveOwnerUuid(data.getOwnerUuid());
        }
        data.setOriginalGravePos(restorePos);
        GraveDataManager.get(level.m_7654_()).markUpdated(data);
        return true;
    }

    /**
     * Each non-empty stack drops at the same point, and experience is released as orbs only when
     * the stored total is above zero.
     */
    public static void releaseContents(ServerLevel level, Vec3 dropPos, GraveData data) {
        for (ItemStack stack : data.getMainInventory()) {
            if (!stack.m_41619_()) {
                Containers.m_18992_(level, dropPos.f_82479_, dropPos.f_82480_, dropPos.f_82481_, stack);
            }
        }
        for (ItemStack stack : data.getArmorInventory()) {
            if (!stack.m_41619_()) {
                Containers.m_18992_(level, dropPos.f_82479_, dropPos.f_82480_, dropPos.f_82481_, stack);
            }
        }
        if (!data.getOffhandItem().m_41619_()) {
            Containers.m_18992_(level, dropPos.f_82479_, dropPos.f_82480_, dropPos.f_82481_, data.getOffhandItem());
        }
        if (data.getStoredXpTotal() > 0) {
            ExperienceOrb.m_147082_(level, dropPos, data.getStoredXpTotal());
        }
    }

    /**
     * Returns empty if the entity type yields no entity or the level refuses to add it, and only
     * an entity that was added is tracked. Yaw is random in 0 to 360 degrees, and pitch is level.
     */
    public static Optional<PlayerDoppelgangerEntity> spawnDoppelganger(ServerLevel level, GraveData data, Vec3 pos) {
        PlayerDoppelgangerEntity entity = ModEntityTypes.PLAYER_DOPPELGANGER.get().m_20615_(level);
        if (entity == null) {
            return Optional.empty();
        }
        entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        entity.bindGrave(data.getGraveId(), data.getOwnerUuid(), data.getOriginalGravePos(), level.m_46472_());
        // An online owner gives "<name> Doppelganger"; an offline one gives "Player Doppelganger".
        entity.m_6593_(Component.m_237113_(resolveOwnerName(level, data.getOwnerUuid()) + " Doppelganger"));
        entity.m_20340_(true);
        // Damage is twice what a plain wooden sword deals, as computed below.
        entity.configureAttackDamage(getWoodenSwordDamageAtSpawnTime() * 2.0D);
        if (!level.m_7967_(entity)) {
            return Optional.empty();
        }
        trackDoppelganger(entity);
        return Optional.of(entity);
    }

    /**
     * Rebuilds attack damage from the wooden sword's main-hand modifiers. Additions and base
     * multipliers add to a base of 1, then each total multiplier scales the sum. For example, a
     * single ADDITION of 3 gives (1 + 3 + 1 × 0) × 1 = 4, which spawnDoppelganger doubles to 8.
     */
    public static double getWoodenSwordDamageAtSpawnTime() {
        double base = 1.0D;
        double add = 0.0D;
        double multiplyBase = 0.0D;
        double multiplyTotal = 1.0D;

        for (AttributeModifier modifier : Items.f_42420_.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
            switch (modifier.m_22217_()) {
                case ADDITION -> add += modifier.m_22218_();
                case MULTIPLY_BASE -> multiplyBase += modifier.m_22218_();
                case MULTIPLY_TOTAL -> multiplyTotal *= 1.0D + modifier.m_22218_();
            }
        }

        return (base + add + base * multiplyBase) * multiplyTotal;
    }

    /**
     * True only for a grave block entity that reports a grave link. Any other block entity, or
     * null, gives false.
     */
    public static boolean isProtectedGrave(BlockEntity blockEntity) {
        return blockEntity instanceof CruxBlockEntity graveBlockEntity && graveBlockEntity.hasGraveLink();
    }

    /**
     * Empty when the block is not a grave or has no grave id; otherwise the result depends on the
     * manager still holding that id.
     */
    public static Optional<GraveData> getLinkedData(ServerLevel level, BlockPos pos) {
        if (level.m_7702_(pos) instanceof CruxBlockEntity graveBlockEntity && graveBlockEntity.getGraveId() != null) {
            return GraveDataManager.get(level.m_7654_()).get(graveBlockEntity.getGraveId());
        }
        return Optional.empty();
    }

    /**
     * For unclaimed graves with no running encounter, if the block at the stored position is not a
     * grave with this record's id, the grave is placed again. It may land on a nearby spot, which
     * then becomes the stored position.
     */
    public static void ensureInactiveGraves(ServerLevel level) {
        if (level.m_46467_() % INTEGRITY_INTERVAL != 0L) {
            return;
        }

        GraveDataManager manager = GraveDataManager.get(level.m_7654_());
        for (GraveData data : manager.getForLevel(level)) {
            // Claimed graves and graves with a running encounter are skipped, so a missing block
            // for them is not rebuilt.
            if (data.isClaimed() || data.isEncounterActive()) {
                continue;
            }
            BlockEntity blockEntity = level.m_7702_(data.getOriginalGravePos());
            if (blockEntity instanceof CruxBlockEntity graveBlockEntity && data.getGraveId().equals(graveBlockEntity.getGraveId())) {
                continue;
            }
            restoreGrave(level, data);
        }
    }

    /**
     * For each active encounter in this level with no live tracked doppelganger, the encounter
     * flag is cleared and saved and the grave block is rebuilt.
     */
    public static void restoreMissingActiveEncounters(ServerLevel level) {
        GraveDataManager manager = GraveDataManager.get(level.m_7654_());
        for (GraveData data : manager.getActiveForLevel(level)) {
            if (findDoppelganger(level, data.getGraveId()).isPresent()) {
                continue;
            }
            data.setEncounterActive(false);
            manager.markUpdated(data);
            restoreGrave(level, data);
        }
    }

    public static Optional<PlayerDoppelgangerEntity> findDoppelganger(ServerLevel level, UUID graveId) {
        PlayerDoppelgangerEntity entity = ACTIVE_DOPPELGANGERS.get(graveId);
        if (entity == null) {
            return Optional.empty();
        }
        // A map entry counts only if its entity is alive, in this level and still bound to the
        // same grave id. Otherwise it is removed and reported as absent.
        if (!entity.m_6084_() || entity.m_9236_() != level || !graveId.equals(entity.getGraveId())) {
            ACTIVE_DOPPELGANGERS.remove(graveId);
            return Optional.empty();
        }
        return Optional.of(entity);
    }

    /**
     * Entities without a grave id are not tracked, and a second entity for the same id replaces
     * the first.
     */
    public static void trackDoppelganger(PlayerDoppelgangerEntity entity) {
        if (entity.getGraveId() != null) {
            ACTIVE_DOPPELGANGERS.put(entity.getGraveId(), entity);
        }
    }

    public static void untrackDoppelganger(PlayerDoppelgangerEntity entity) {
        UUID graveId = entity.getGraveId();
        // Removes the entry only while it still points at this very entity, so an older
        // doppelganger leaving does not drop a newer one tracked for the same grave.
        if (graveId != null && ACTIVE_DOPPELGANGERS.get(graveId) == entity) {
            ACTIVE_DOPPELGANGERS.remove(graveId);
        }
    }

    /**
     * Returns the origin if usable, else the first usable spot found nearby, else the origin
     * unchanged.
     */
    public static BlockPos findRestorePosition(ServerLevel level, BlockPos originalPos) {
        return resolveGravePlacementPosition(level, originalPos);
    }

    public static boolean isValidDeathGravePosition(ServerLevel level, BlockPos pos) {
        return isValidGravePlacementPosition(level, pos);
    }

    private static boolean isValidRestorePosition(ServerLevel level, BlockPos pos) {
        return isValidGravePlacementPosition(level, pos);
    }

    /**
     * Searches rings of radius 0 to 4 around the origin. Within each ring it tries the height
     * offsets in the listed order: same level, then down to 4 below, then up to 2 above. Each
     * column start is grounded by findGroundedCandidate, and the first hit wins, so wider rings
     * run only when narrower ones fail. Radius 0 with offset 0 scans the origin column, so a
     * mid-air origin settles onto the floor below.
     */
    private static BlockPos resolveGravePlacementPosition(ServerLevel level, BlockPos origin) {
        if (isValidGravePlacementPosition(level, origin)) {
            return origin;
        }

        int[] yOffsets = {0, -1, -2, -3, -4, 1, 2};
        for (int radius = 0; radius <= 4; radius++) {
            for (int yOffset : yOffsets) {
                for (int x = -radius; x <= radius; x++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos candidate = origin.m_7918_(x, yOffset, z);
                        BlockPos groundedCandidate = findGroundedCandidate(level, candidate);
                        if (groundedCandidate != null) {
                            return groundedCandidate;
                        }
                    }
                }
            }
        }

        // If nothing in the search area qualifies, the unchecked origin is returned and the
        // caller's setBlock decides.
        return origin;
    }

    /**
     * Scans from the start down 6 blocks, then up 3, returning the first valid spot or null. For
     * example, a start 3 blocks above a valid spot is found on the fourth check, at downward = 3.
     */
    private static BlockPos findGroundedCandidate(ServerLevel level, BlockPos start) {
        for (int downward = 0; downward <= 6; downward++) {
            BlockPos candidate = start.m_6625_(downward);
            if (isValidGravePlacementPosition(level, candidate)) {
                return candidate;
            }
        }
        for (int upward = 1; upward <= 3; upward++) {
            BlockPos candidate = start.m_6630_(upward);
            if (isValidGravePlacementPosition(level, candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * A spot qualifies when it is above the level's minimum height and the spot and its neighbours
     * above and below pass the level's position check. The spot and the block above must also be
     * replaceable and free of fluid, and the block below needs a sturdy upper face. This gives the
     * grave two free blocks of height.
     */
    private static boolean isValidGravePlacementPosition(ServerLevel level, BlockPos pos) {
        if (pos.m_123342_() <= level.m_141937_()) {
            return false;
        }
        if (!level.m_46739_(pos) || !level.m_46739_(pos.m_7494_()) || !level.m_46739_(pos.m_7495_())) {
            return false;
        }

        BlockState stateAtPos = level.m_8055_(pos);
        BlockState stateAbove = level.m_8055_(pos.m_7494_());
        BlockState stateBelow = level.m_8055_(pos.m_7495_());
        FluidState fluidAtPos = level.m_6425_(pos);
        FluidState fluidAbove = level.m_6425_(pos.m_7494_());

        if (!stateAtPos.m_247087_() || !stateAbove.m_247087_()) {
            return false;
        }
        if (!fluidAtPos.m_76178_() || !fluidAbove.m_76178_()) {
            return false;
        }

        return stateBelow.m_60783_(level, pos.m_7495_(), Direction.UP);
    }

    private static Direction closestHorizontal(Level level, BlockPos pos) {
        Player player = level.m_45924_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 16.0D, false);
        // Facing is the opposite of the nearest player's facing within 16 blocks, so the grave
        // faces that player; with nobody near, it faces north.
        return player != null ? player.m_6350_().m_122424_() : Direction.NORTH;
    }

    /**
     * Only online players are looked up; an offline owner falls back to the literal name.
     */
    private static String resolveOwnerName(ServerLevel level, UUID ownerUuid) {
        ServerPlayer live = level.m_7654_().m_6846_().m_11259_(ownerUuid);
        if (live != null) {
            return live.m_36316_().getName();
        }
        return "Player";
    }
}
