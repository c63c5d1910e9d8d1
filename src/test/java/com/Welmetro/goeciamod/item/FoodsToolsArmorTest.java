/*
 * Checks three items through a player on a test server: eating the enchanted dark apple, holding
 * the mercury sword and wearing the demon chestplate. Each test joins a player, changes its hand
 * or armor slot, ticks the server and reads the player's effects or attribute values, with the
 * expected numbers taken from ModTiers and ModArmorMaterials where they exist.
 */
package com.Welmetro.goeciamod.item;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Job 18, as a player eats, wields and wears. */
class FoodsToolsArmorTest {
    @Test
    void eatingEnchantedDarkAppleGivesItsEffects() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Eater");
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENCHANTED_DARK_APPLE.get(), 2));
        ServerPlayerGameMode.useItem(player, InteractionHand.MAIN_HAND);
        // After 31 ticks no effect is present yet; the 32nd tick finishes eating.
        TestGame.tick(server, 31);
        assertNull(player.m_21124_(MobEffects.f_19594_), "still eating");
        TestGame.tick(server, 1);
        // One of the two apples is eaten.
        assertEquals(1, player.m_21205_().m_41613_());
        // Each row is an effect, its duration and its amplifier.
        for (Object[] e : List.of(new Object[]{MobEffects.f_19594_, 10000, 7}, new Object[]{MobEffects.f_19615_, 10000, 4},
                new Object[]{MobEffects.f_19616_, 5000, 15})) {
            MobEffectInstance got = player.m_21124_((MobEffect) e[0]);
            // Duration and amplifier are compared together, with the effect's name as the failure
            // message.
            assertEquals(List.of(e[1], e[2]), List.of(got.m_19557_(), got.m_19564_()), got.m_19544_().toString());
        }
    }

    @Test
    void mercurySwordHasItsTierAndIsRepairedByMercuryIngot() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Wielder");
        ItemStack sword = new ItemStack(ModItems.MERCURY_SWORD.get());
        player.m_21008_(InteractionHand.MAIN_HAND, sword);
        // One tick lets the held sword's modifiers reach the player's attributes.
        TestGame.tick(server, 1);
        // For example, a tier bonus of 4 gives 1 + 3 + 4 = 8.
        assertEquals(1 + 3 + ModTiers.MERCURY.m_6631_(), player.m_21133_(Attributes.f_22281_), 1e-6, "player 1 + sword 3 + tier bonus");
        assertEquals(ModTiers.MERCURY.m_6609_(), sword.m_41776_());
        // The tier's durability is also fixed at 2400.
        assertEquals(2400, sword.m_41776_());
        assertTrue(sword.m_41720_().m_6832_(sword, new ItemStack(ModItems.MERCURY_INGOT.get())));
        // The mercury ingot repairs the sword; a tin ingot does not.
        assertFalse(sword.m_41720_().m_6832_(sword, new ItemStack(ModItems.TIN_INGOT.get())));
    }

    @Test
    void demonChestplateGivesItsMaterialsDefenseWhileWorn() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Wearer");
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.DEMON_CHESTPLATE.get()));
        TestGame.tick(server, 1);
        // Defense and toughness equal the demon material's chestplate values while it is worn.
        assertEquals(ModArmorMaterials.DEMON.m_7366_(ArmorItem.Type.CHESTPLATE), player.m_21133_(Attributes.f_22284_));
        assertEquals(ModArmorMaterials.DEMON.m_6651_(), player.m_21133_(Attributes.f_22285_), 1e-6);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        TestGame.tick(server, 1);
        // With the slot emptied, defense drops back to 0 after a tick.
        assertEquals(0, player.m_21133_(Attributes.f_22284_));
    }
}
