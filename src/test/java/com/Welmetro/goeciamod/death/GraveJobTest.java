/*
 * Runs the grave feature end to end on a test server. A player's death stores their inventory and
 * xp in a GraveData and puts a CELTIC_CRUZ block carrying the grave's id at the death spot, with
 * no items or orbs dropped. The owner's click or break removes the block and spawns a
 * PlayerDoppelgangerEntity; if the owner kills it, the stored items and xp drop and the record is
 * deleted. Other cases covered are non-owner clicks, kills by someone else, the owner dying
 * mid-encounter, relocation from air or a non-solid block, repeated level-load events, and
 * recovery after removal or a restart. setUp rebuilds the server, floor and both players before
 * each test, so tests share no world state.
 */
package com.Welmetro.goeciamod.death;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.block.CruxBlockEntity;
import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;
import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 3 and 4: a player's death leaves a grave; its doppelganger gives the inventory back. */
class GraveJobTest {
    /**
     * Alice stands at 0.5, 64, 0.5, so her grave is expected at this block.
     */
    static final BlockPos SPOT = new BlockPos(0, 64, 0);
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer alice;
    ServerPlayer bob;

    @BeforeEach
    void setUp() {
        server = TestGame.startServer();
        level = server.m_129783_();
        floor(level);
        alice = TestGame.join(server, "Alice");
        bob = TestGame.join(server, "Bob");
        alice.m_6034_(0.5, 64, 0.5);
        bob.m_6034_(3.5, 64, 3.5);
    }

    static void floor(ServerLevel level) {
        // x and z each run from -6 to 6, giving a 13 by 13 layer at y 63 directly under players
        // standing at y 64.
        for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
    }

    void die(ServerPlayer p) {
        // 1000 damage is lethal, and the three ticks give the death handling time to run before
        // the grave is read.
        p.m_6469_(level.m_269111_().m_269264_(), 1000f);
        TestGame.tick(server, 3);
    }

    static InteractionResult click(ServerPlayer p, BlockPos pos) {
        // Simulates a right click on the top face at the centre of the block.
        return ServerPlayerGameMode.useItemOn(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    GraveData grave() {
        // Returns the first grave the manager holds; callers rely on only one death having
        // happened.
        return GraveDataManager.get(server).getAll().iterator().next();
    }

    boolean isGrave(BlockPos pos, GraveData data) {
        // A position counts as this grave only if its block entity carries this grave's id and the
        // block is CELTIC_CRUZ, so a stray cross or a different grave does not match.
        return level.m_7702_(pos) instanceof CruxBlockEntity be && data.getGraveId().equals(be.getGraveId())
                && level.m_8055_(pos).m_60713_(ModBlocks.CELTIC_CRUZ.get());
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // Matches by runtime class, so subclasses are included, and also applies an m_213877_
        // filter to each entity.
        return level.entities.stream().filter(type::isInstance).map(type::cast).filter(e -> !e.m_213877_()).toList();
    }

    /**
     * The owner's click on SPOT is expected to spawn the doppelganger; the first one found is
     * returned.
     */
    PlayerDoppelgangerEntity activate(ServerPlayer owner) {
        click(owner, SPOT);
        return all(PlayerDoppelgangerEntity.class).get(0);
    }

    @Test
    void deathLeavesGraveAndOwnerWinsItBack() {
        Inventory inv = alice.m_150109_();
        // Slot 1 is left empty so the grave must keep item positions rather than pack them
        // together.
        inv.f_35974_.set(0, new ItemStack(ModItems.DEMON_BLOOD.get(), 5));
        inv.f_35974_.set(2, new ItemStack(Items.f_42616_, 7));
        inv.f_35975_.set(3, new ItemStack(ModItems.DEMON_HELMET.get()));
        inv.f_35976_.set(0, new ItemStack(Items.f_42525_, 3));
        alice.f_36078_ = 5;
        alice.f_36079_ = 100;
        die(alice);

        GraveData data = grave();
        assertEquals(5, data.getMainInventory().get(0).m_41613_());
        assertTrue(data.getMainInventory().get(1).m_41619_());
        assertEquals(Items.f_42616_, data.getMainInventory().get(2).m_41720_());
        assertEquals(ModItems.DEMON_HELMET.get(), data.getArmorInventory().get(3).m_41720_());
        assertEquals(3, data.getOffhandItem().m_41613_());
        assertEquals(100, data.getStoredXpTotal());
        assertTrue(isGrave(SPOT, data));
        // Nothing drops at death; everything must be inside the grave record.
        assertTrue(all(ItemEntity.class).isEmpty() && all(ExperienceOrb.class).isEmpty());

        ServerPlayer owner = alice.respawn();
        // Bob's click still returns SUCCESS but only sends a refusal message; the block stays and
        // no encounter starts.
        assertEquals(InteractionResult.SUCCESS, click(bob, SPOT));
        assertEquals("This grave does not belong to you.", bob.messages.get(bob.messages.size() - 1).getString());
        assertTrue(isGrave(SPOT, data));
        assertFalse(data.isEncounterActive());

        PlayerDoppelgangerEntity dop = activate(owner);
        assertTrue(level.m_8055_(SPOT).m_60795_());
        assertEquals("Alice Doppelganger", dop.m_7770_().getString());
        assertEquals(8.0, dop.m_21133_(Attributes.f_22281_));

        // The owner's kill drops stacks in the order main 0, main 2, armor 3, offhand (5, 7, 1, 3)
        // at the doppelganger's position, plus one orb worth 100. The record is then deleted, and
        // 40 ticks later SPOT is still empty, so nothing puts the grave back.
        dop.m_6469_(level.m_269111_().m_269075_(owner), 100f);
        List<ItemEntity> drops = all(ItemEntity.class);
        assertEquals(List.of(5, 7, 1, 3), drops.stream().map(e -> e.m_32055_().m_41613_()).toList());
        assertTrue(drops.stream().allMatch(e -> e.m_20183_().equals(dop.m_20183_())));
        assertEquals(100, all(ExperienceOrb.class).get(0).m_20801_());
        assertTrue(GraveDataManager.get(server).getAll().isEmpty());
        TestGame.tick(server, 40);
        assertTrue(level.m_8055_(SPOT).m_60795_());
    }

    @Test
    void deathInAirOrWaterUsesNearestValidSpot() {
        // Alice dies six blocks up and her grave must drop to SPOT on the floor. Bob stands inside
        // the block placed at 2, 64, 2, so his grave must move to 1, 64, 1 and that block must
        // stay.
        alice.m_6034_(0.5, 70, 0.5);
        level.m_7731_(new BlockPos(2, 64, 2), Blocks.f_49990_.m_49966_(), 3);
        bob.m_6034_(2.5, 64, 2.5);
        die(alice);
        die(bob);
        for (GraveData data : GraveDataManager.get(server).getAll())
            assertTrue(isGrave(data.getOwnerUuid().equals(alice.m_20148_()) ? SPOT : new BlockPos(1, 64, 1), data));
        assertTrue(level.m_8055_(new BlockPos(2, 64, 2)).m_60713_(Blocks.f_49990_));
        // Ticks up to the next multiple of 40 in game time, for example 33 ticks from time 47 to
        // 80. The posted level Load event must then not add a second grave.
        TestGame.tick(server, (int) (40 - level.m_46467_() % 40));
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        assertEquals(2, level.blockEntities.values().stream().filter(GraveUtils::isProtectedGrave).count(), "a load adds no second grave");
    }

    @Test
    void otherKillerOrOwnerDeathPutsGraveBack() {
        die(alice);
        GraveData data = grave();
        ServerPlayer owner = alice.respawn();
        PlayerDoppelgangerEntity dop = activate(owner);
        assertTrue(data.isEncounterActive());
        // A kill by Bob rather than the owner puts the grave back at SPOT, ends the encounter and
        // drops nothing.
        dop.m_6469_(level.m_269111_().m_269075_(bob), 100f);
        assertTrue(isGrave(SPOT, data));
        assertFalse(data.isEncounterActive());
        assertTrue(all(ItemEntity.class).isEmpty());

        dop = activate(owner);
        // The owner is moved off SPOT before dying, so the doppelganger must be removed and the
        // first grave restored at SPOT.
        owner.m_6034_(5.5, 64, 5.5);
        die(owner);
        assertTrue(dop.m_213877_());
        assertTrue(isGrave(SPOT, data));
        assertFalse(data.isEncounterActive());
    }

    @Test
    void aGravePutBackBesideItsBlockedSpotStaysTheOnlyOne() {
        die(alice);
        PlayerDoppelgangerEntity dop = activate(alice.respawn());
        // Filling SPOT before Bob's kill forces the grave to be put back beside it. Two load
        // events afterwards must still leave exactly one protected grave.
        level.m_7731_(SPOT, Blocks.f_50069_.m_49966_(), 3);
        dop.m_6469_(level.m_269111_().m_269075_(bob), 100f);
        TestGame.tick(server, (int) (40 - level.m_46467_() % 40));
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        assertEquals(1, level.blockEntities.values().stream().filter(GraveUtils::isProtectedGrave).count());
    }

    @Test
    void recoveryResetsEncounterWhoseDoppelgangerIsGone() {
        die(alice);
        GraveData data = grave();
        ServerPlayer owner = alice.respawn();
        // The doppelganger is discarded without being killed; within 20 ticks the grave must be
        // restored and its encounter cleared.
        activate(owner).m_146870_();
        TestGame.tick(server, 20);
        assertTrue(isGrave(SPOT, data));
        assertFalse(data.isEncounterActive());

        activate(owner);
        // The restart copies the old storage files into a new server and lays its floor before
        // start. The loaded grave must come back with the encounter reset and the block at SPOT.
        server.stop();
        MinecraftServer next = new MinecraftServer();
        next.m_129783_().m_8895_().files.putAll(level.m_8895_().files);
        floor(next.m_129783_());
        next.start();
        level = next.m_129783_();
        server = next;
        GraveData loaded = grave();
        assertFalse(loaded.isEncounterActive());
        assertTrue(isGrave(SPOT, loaded));
    }

    @Test
    void breakingGraveIsCancelledAndActivatesIt() {
        die(alice);
        ServerPlayer owner = alice.respawn();
        // Breaking is refused for both players. Bob's attempt leaves the grave as it is, while the
        // owner's starts the encounter with exactly one doppelganger.
        assertFalse(ServerPlayerGameMode.destroyBlock(bob, SPOT));
        assertTrue(isGrave(SPOT, grave()));
        assertFalse(ServerPlayerGameMode.destroyBlock(owner, SPOT));
        assertTrue(grave().isEncounterActive());
        assertEquals(1, all(PlayerDoppelgangerEntity.class).size());
    }
}
