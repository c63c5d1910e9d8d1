/*
 * Checks that the duskwood chest boat item places its boat on water, that the boat drops its item
 * when broken, and that creative use keeps the item. The field initializers start a fresh server
 * and player for each test, and stop shuts that server down afterwards. useAt moves the player
 * over a column, gives them a fresh boat item and runs the server-side item use. Water is set only
 * at y 62 above the origin, so only uses over (0.5, 0.5) find it.
 */
package com.Welmetro.goeciamod.item.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.vehicle.DuskwoodChestBoat;
import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 21: a boat item used while looking down at water places its boat, which drops its item when broken. */
class ModBoatItemJobTest {
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();
    ServerPlayer player = TestGame.join(server, "Sailor");
    /**
     * The box reaches 50 blocks each way from the origin horizontally and spans heights 0 to 100.
     * It covers both spots useAt is aimed at, so the entity searches see every boat and every
     * drop.
     */
    static final AABB ALL = new AABB(-50, 0, -50, 50, 100, 50);

    @AfterEach
    void stop() {
        server.stop();
    }

    InteractionResult useAt(double x, double z) {
        // Height 64 puts the player two blocks above the water block at y 62.
        player.m_7678_(x, 64, z, 0, 90);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DUSKWOOD_CHEST_BOAT.get()));
        return ServerPlayerGameMode.useItem(player, InteractionHand.MAIN_HAND);
    }

    @Test
    void aChestBoatIsPlacedOnWaterAndDropsItsItemWhenBroken() {
        level.m_7731_(new BlockPos(0, 62, 0), Blocks.f_49990_.m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, useAt(0.5, 0.5));
        assertTrue(player.m_21205_().m_41619_());
        List<Boat> boats = level.m_6443_(Boat.class, ALL, b -> true);
        assertEquals(1, boats.size());
        Boat boat = boats.get(0);
        assertInstanceOf(DuskwoodChestBoat.class, boat);
        // The water block is at y 62, so a boat floating on it is expected at 63, within 0.06.
        assertEquals(63, boat.m_20186_(), 0.06);
        // One point of damage from the player breaks the boat outright. Exactly one item entity,
        // the chest boat item, must then be in the box.
        assertTrue(boat.m_6469_(boat.m_269291_().m_269075_(player), 1));
        assertFalse(boat.m_6084_());
        List<ItemEntity> drops = level.m_6443_(ItemEntity.class, ALL, i -> true);
        assertEquals(1, drops.size());
        assertSame(ModItems.DUSKWOOD_CHEST_BOAT.get(), drops.get(0).m_32055_().m_41720_());
    }

    @Test
    void creativeKeepsTheItemAndNothingInReachDoesNothing() {
        level.m_7731_(new BlockPos(0, 62, 0), Blocks.f_49990_.m_49966_(), 3);
        player.m_150110_().f_35937_ = true;
        assertEquals(InteractionResult.CONSUME, useAt(0.5, 0.5));
        assertEquals(1, player.m_21205_().m_41613_());
        // Nothing is set up under (30.5, 30.5), so the use passes, the stack stays at 1 and only
        // the boat placed earlier exists.
        assertEquals(InteractionResult.PASS, useAt(30.5, 30.5));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, level.m_6443_(Boat.class, ALL, b -> true).size());
    }
}
