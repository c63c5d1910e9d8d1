/*
 * Checks the mod's brewing recipes and the effects of two potions on a player. bottle makes a
 * bottle stack tagged with a potion. brew asks Forge's brewing registry for the output of a bottle
 * plus an ingredient and gives null when no recipe matches. drink gives the player a bottle, uses
 * it and ticks 32 times so the drink finishes. corruption reads the corruption value from a
 * player's capability, on either the server or the client player.
 */
package com.Welmetro.goeciamod.potions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.effect.ModEffects;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import org.junit.jupiter.api.Test;

class PotionJobTest {
    static ItemStack bottle(Potion p) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p);
    }

    static Potion brew(Potion in, Item ingredient) {
        ItemStack out = BrewingRecipeRegistry.getOutput(bottle(in), new ItemStack(ingredient));
        // An empty output stack means no recipe matched, so callers assert null to show that a
        // combination does not brew.
        return out.m_41619_() ? null : PotionUtils.m_43579_(out);
    }

    static int corruption(Player p) {
        return p.getCapability(ModCapabilities.CORRUPTION).resolve().orElseThrow().get();
    }

    /** The player drinks a bottle of the potion: use, then the 32 ticks of drinking. */
    static void drink(MinecraftServer server, ServerPlayer player, Potion p) {
        player.m_21008_(InteractionHand.MAIN_HAND, bottle(p));
        ServerPlayerGameMode.useItem(player, InteractionHand.MAIN_HAND);
        TestGame.tick(server, 32);
    }

    @Test
    void diminisherBrewsInThreeTiersAndTierThreeCuresNinetyPercent() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Penitent");
        LocalPlayer local = TestGame.joinClient(player);
        assertSame(ModPotions.CORRUPTION_DIMINISHER_I.get(), brew(Potions.f_43599_, ModItems.HOLY_WATER.get()));
        assertSame(ModPotions.CORRUPTION_DIMINISHER_II.get(), brew(ModPotions.CORRUPTION_DIMINISHER_I.get(), Items.f_42525_));
        assertSame(ModPotions.CORRUPTION_DIMINISHER_III.get(), brew(ModPotions.CORRUPTION_DIMINISHER_II.get(), Items.f_42525_));
        assertNull(brew(ModPotions.CORRUPTION_DIMINISHER_III.get(), Items.f_42525_));

        // Corruption starts at 100, so dropping to 10 after tier III is the 90 percent cure. The
        // client player's copy also reading 10 shows the new value reaches the client.
        player.getCapability(ModCapabilities.CORRUPTION).ifPresent(c -> c.set(100));
        drink(server, player, ModPotions.CORRUPTION_DIMINISHER_III.get());
        assertEquals(10, corruption(player));
        assertEquals(10, corruption(local));
    }

    @Test
    void onlyLongPoisonBrewsTheDeathPotionWhoseOmenKillsWhenItRunsOut() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Doomed");
        // Only the long poison base brews the death potion with this ingredient; the base that
        // produced the diminisher gives no recipe.
        assertSame(ModPotions.DEATH_POTION.get(), brew(Potions.f_43585_, Items.f_220219_));
        assertNull(brew(Potions.f_43599_, Items.f_220219_));

        drink(server, player, ModPotions.DEATH_POTION.get());
        // The omen lasts 200 ticks from the end of drinking. After 199 ticks the player still has
        // 20 health, and the 200th tick kills them and clears the omen.
        assertEquals(200, player.m_21124_(ModEffects.DEAD_OMEN.get()).m_19557_());
        TestGame.tick(server, 199);
        assertEquals(20f, player.m_21223_());
        TestGame.tick(server, 1);
        assertTrue(player.m_21224_());
        assertFalse(player.m_21023_(ModEffects.DEAD_OMEN.get()));
    }
}
