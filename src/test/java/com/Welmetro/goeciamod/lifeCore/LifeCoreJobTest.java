/*
 * Tests life cores: eating one raises max health by a fixed amount per core type up to a per-type
 * limit, and death takes one life core away. The counts live on the player's capability. Both eat
 * and the first test's inline use start using the held core, then tick the server until eating
 * ends. used reads a count from the capability and lastMessage returns the newest message recorded
 * on the player.
 */
package com.Welmetro.goeciamod.lifeCore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class LifeCoreJobTest {

    // The player right-clicks the held core and keeps eating until the use time (32 ticks) runs out.
    private static void eat(MinecraftServer server, ServerPlayer p, Item core) {
        // The hand is refilled with 5 cores only when it holds a different item. Repeated eats of
        // one type therefore use the same shrinking stack, which the stack-size checks rely on.
        if (!p.m_21205_().m_150930_(core)) p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(core, 5));
        ServerPlayerGameMode.useItem(p, InteractionHand.MAIN_HAND);
        TestGame.tick(server, 32);
    }

    private static int used(Player p, CoreTypes type) {
        return p.getCapability(ModCapabilities.LIFE_CORE).resolve().orElseThrow().getUsedCores(type);
    }

    private static String lastMessage(ServerPlayer p) {
        // With no recorded message the index is -1 and the list lookup throws.
        return p.messages.get(p.messages.size() - 1).getString();
    }

    @Test
    void coresRaiseMaxHealthUpToTheirLimitAndDeathCostsALifeCore() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer p = TestGame.join(server, "CoreEater");
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CORE_OF_VIGOR.get(), 4));
        ServerPlayerGameMode.useItem(p, InteractionHand.MAIN_HAND);
        // After 31 ticks max health is still 20; the core takes effect on the 32nd tick, which is
        // the use time eat waits for.
        TestGame.tick(server, 31);
        assertEquals(20f, p.m_21233_());
        TestGame.tick(server, 1);
        // One vigor core adds 6, taking max health from 20 to 26, and the stack drops from 4 to 3.
        assertEquals(26f, p.m_21233_());
        assertEquals("VIGOR core used: 1/3", lastMessage(p));
        assertEquals(3, p.m_21205_().m_41613_());
        eat(server, p, ModItems.CORE_OF_VIGOR.get());
        eat(server, p, ModItems.CORE_OF_VIGOR.get());
        // Three vigor cores give 20 + 3 × 6 = 38. The fourth try hits the limit of 3, keeps the
        // stack at 1 and leaves health at 38.
        assertEquals(38f, p.m_21233_());
        eat(server, p, ModItems.CORE_OF_VIGOR.get());
        assertEquals("You have reached the limit for VIGOR cores.", lastMessage(p));
        assertEquals(1, p.m_21205_().m_41613_());
        assertEquals(38f, p.m_21233_());

        eat(server, p, ModItems.CORE_OF_LIFE.get());
        eat(server, p, ModItems.CORE_OF_LIFE.get());
        eat(server, p, ModItems.CORE_OF_ETERNIUM.get());
        // Two life cores at 2 each plus one eternium core at 10 take max health from 38 to 52.
        assertEquals(52f, p.m_21233_());
        assertEquals("ETERNIUM core used: 1/2", lastMessage(p));

        // Death costs one life core: life goes from 2 to 1 and vigor stays at 3. Max health
        // becomes 20 + 2 × (1 + 3 × 3 + 5) = 50, made of 2 for the life core, 18 for vigor and 10
        // for eternium.
        p.m_6469_(p.m_269291_().m_269264_(), 1000f);
        ServerPlayer back = p.respawn();
        assertEquals(1, used(back, CoreTypes.LIFE));
        assertEquals(3, used(back, CoreTypes.VIGOR));
        assertEquals(20f + 2 * (1 + 3 * 3 + 5), back.m_21233_());
    }

    @Test
    void lifeCountStaysAtZeroOnDeathAndALegacySaveLoads() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer p = TestGame.join(server, "NoCores");
        p.m_6469_(p.m_269291_().m_269264_(), 1000f);
        ServerPlayer back = p.respawn();
        // With no life cores, death leaves the count at 0 rather than going below it, and max
        // health stays at the base 20.
        assertEquals(0, used(back, CoreTypes.LIFE));
        assertEquals(20f, back.m_21233_());

        // The legacy shape stores a single integer, used_cores, under the goeciamod:life_core
        // capability key. Loading a save whose ForgeCaps holds only that entry must give a life
        // core count of 4.
        CompoundTag life = new CompoundTag();
        life.m_128405_("used_cores", 4);
        CompoundTag caps = new CompoundTag();
        caps.m_128365_("goeciamod:life_core", life);
        CompoundTag save = back.m_20240_(new CompoundTag());
        save.m_128365_("ForgeCaps", caps);
        back.m_20258_(save);
        assertEquals(4, used(back, CoreTypes.LIFE));
    }
}
