/*
 * Checks goat hide on water cauldrons and goat hide drops. useHideOn sets the shared cauldron to a
 * given water level, puts the hide in the player's hand and uses it on the cauldron's top,
 * returning the result. dropped() lists the stacks of every item entity in the level, so tests can
 * see papyrus or hide that landed on the ground.
 */
package com.Welmetro.goeciamod.events;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class GoatHideJobTest {
    /**
     * Every test uses this one cauldron position.
     */
    static final BlockPos CAULDRON = new BlockPos(0, 64, 0);
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();
    ServerPlayer player = TestGame.join(server, "Tanner");

    InteractionResult useHideOn(int waterLevel, ItemStack hide) {
        // The cauldron is set at the requested water level before each use.
        level.m_7731_(CAULDRON, Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, waterLevel), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, hide);
        // The hit aims at the centre of the cauldron's top face.
        return ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, CAULDRON, false));
    }

    List<ItemStack> dropped() {
        // Every item entity in the level is listed, wherever it lies.
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    /** Job 16: goat hide used on a full water cauldron gives 2 papyrus, uses the hide and one water level. */
    @Test
    void hideInWaterCauldronGivesPapyrus() {
        ItemStack hide = new ItemStack(ModItems.GOAT_HIDE.get(), 3);
        // A full cauldron at level 3 gives CONSUME, uses one of 3 hides, and drops to level 2.
        assertEquals(InteractionResult.CONSUME, useHideOn(3, hide));
        assertEquals(2, hide.m_41613_());
        assertEquals(2, level.m_8055_(CAULDRON).m_61143_(LayeredCauldronBlock.f_153514_));
        ItemStack papyrus = player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(ModItems.PAPYRUS.get())).findFirst().orElseThrow();
        // The two papyrus arrive as one stack in the inventory.
        assertEquals(2, papyrus.m_41613_());
    }

    @Test
    void creativeLastLevelAndFullInventory() {
        // This flag is the creative mode the assert below counts on to keep the hide.
        player.m_150110_().f_35937_ = true;
        ItemStack hide = new ItemStack(ModItems.GOAT_HIDE.get());
        useHideOn(1, hide);
        assertEquals(1, hide.m_41613_(), "creative keeps the hide");
        // A level-1 cauldron loses its last water and becomes an empty cauldron.
        assertSame(Blocks.f_50256_.m_49966_(), level.m_8055_(CAULDRON), "level 1 becomes an empty cauldron");

        player.m_150110_().f_35937_ = false;
        // Every slot holds 64 mercury ingots, so the papyrus has no room and must be dropped.
        player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(ModItems.MERCURY_INGOT.get(), 64));
        useHideOn(2, new ItemStack(ModItems.GOAT_HIDE.get(), 2));
        assertTrue(dropped().stream().anyMatch(s -> s.m_150930_(ModItems.PAPYRUS.get()) && s.m_41613_() == 2), "no room: dropped");

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.GOAT_HIDE.get()));
        level.m_7731_(CAULDRON, Blocks.f_50256_.m_49966_(), 3);
        // Against an empty cauldron the hide gives PASS.
        assertEquals(InteractionResult.PASS, ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, CAULDRON, false)),
                "an empty cauldron is not a water cauldron");
    }

    @Test
    void goatsDropGoatHideOtherMobsDoNot() {
        // One goat and one servant are each hit for 1000; exactly one goat hide must drop, so only
        // the goat drops it.
        for (EntityType<? extends LivingEntity> type : List.of(EntityType.f_147035_, ModEntityTypes.SERVANT.get())) {
            LivingEntity mob = type.m_20615_(level);
            level.m_7967_(mob);
            mob.m_6469_(level.m_269111_().m_269075_(player), 1000);
        }
        assertEquals(1, dropped().stream().filter(s -> s.m_150930_(ModItems.GOAT_HIDE.get())).count());
    }
}
