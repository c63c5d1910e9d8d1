/*
 * Checks the divine bottle on a servant: used at 5 health or less it takes blood and kills the
 * demon, above that it does nothing. useBottleOn sets the demon's health, hands the player two
 * bottles and makes the player interact, returning the result. blood() adds up the demon blood
 * counts in the player's inventory.
 */
package com.Welmetro.goeciamod.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.monster.Servant;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class DivineBottleJobTest {
    /** The player right-clicks a servant (100 max health) at the given health, holding 2 divine bottles. */
    static InteractionResult useBottleOn(ServerPlayer player, Servant demon, float health) {
        // Health is set before the bottle is used, so the 5 % threshold is tested at the exact
        // value given.
        demon.m_21153_(health);
        // Two bottles, so a successful use leaves one and a refused use leaves two.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DIVINE_BOTTLE.get(), 2));
        return player.interactOn(demon, InteractionHand.MAIN_HAND);
    }

    static int blood(ServerPlayer player) {
        // The counts of every demon blood stack in the inventory are summed, so blood split across
        // stacks still counts.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(ModItems.DEMON_BLOOD.get())).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void theBottleTakesBloodFromADemonAtFivePercentAndKillsIt() {
        ServerPlayer player = TestGame.join(TestGame.startServer(), "Exorcist");
        Servant demon = ModEntityTypes.SERVANT.get().m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(demon);

        // 6 of 100 health is above 5 %: PASS, no bottle used, no blood, the demon lives.
        assertEquals(InteractionResult.PASS, useBottleOn(player, demon, 6f));
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(0, blood(player));
        assertTrue(demon.m_6084_());

        // At exactly 5 the bottle works, so the threshold includes 5 %.
        assertEquals(InteractionResult.SUCCESS, useBottleOn(player, demon, 5f));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, blood(player));
        assertFalse(demon.m_6084_());
    }

    @Test
    void withAFullInventoryTheBloodIsDropped() {
        ServerPlayer player = TestGame.join(TestGame.startServer(), "Laden");
        Servant demon = ModEntityTypes.SERVANT.get().m_20615_(player.m_9236_());
        player.m_9236_().m_7967_(demon);
        // All 36 slots hold a full stack of 64, so the blood has no room.
        for (int i = 0; i < 36; i++) player.m_150109_().f_35974_.set(i, new ItemStack(Items.f_42579_, 64));
        assertEquals(InteractionResult.SUCCESS, useBottleOn(player, demon, 5f));
        // The blood must lie as a single item entity within 3 blocks of the player.
        assertEquals(1, player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(3)).stream()
                .filter(e -> e.m_32055_().m_150930_(ModItems.DEMON_BLOOD.get())).count());
    }
}
