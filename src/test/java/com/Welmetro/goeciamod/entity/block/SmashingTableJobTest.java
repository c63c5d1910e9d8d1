/*
 * Drives the smashing table the way a player would. The player places it, opens its menu and
 * screen, shift-clicks inputs from the inventory into the menu, and waits while the server ticks
 * the recipe. The first test checks the progress arrow drawn by the screen halfway through, the
 * output, the input use, the shift-click of the output back into the inventory, and what happens
 * when the table is broken. The second test checks that a wrong item is rejected by the ingot
 * slot, and that inputs forced directly into the item handler craft nothing.
 */
package com.Welmetro.goeciamod.entity.block;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.inventory.custom.SmashingTableMenu;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.screen.SmashingTableScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

class SmashingTableJobTest {
    /**
     * The table goes one block above the floor block.
     */
    static final BlockPos FLOOR = new BlockPos(0, 64, 0), TABLE = FLOOR.m_7494_();

    /** Job 14: the player places the table, opens it, shift-clicks the inputs in and waits for the recipe's 100 ticks. */
    @Test
    void playerCraftsDemonicMercuryIngot() {
        MinecraftServer server = TestGame.startServer();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = TestGame.join(server, "Smith");
        player.m_7678_(0.5, 65, 2.5, 180, 0);
        ClientLevel client = new ClientLevel(Level.f_46428_);
        Minecraft.m_91087_().joinWorld(client, new LocalPlayer(client, player.m_36316_()));
        level.m_7731_(FLOOR, Blocks.f_50069_.m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SMASHING_TABLE_ITEM.get()));
        ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, FLOOR, false));
        assertTrue(level.m_8055_(TABLE).m_60713_(ModBlocks.SMASHING_TABLE.get()));
        client.m_7731_(TABLE, level.m_8055_(TABLE), 3); // the chunk update reaching the client

        ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 66, 0.5), Direction.UP, TABLE, false));
        // The server-side menu is found under the player's UUID, and the client screen is read
        // from the client's current screen field.
        SmashingTableMenu menu = (SmashingTableMenu) NetworkHooks.SERVER_MENUS.get(player.m_20148_());
        SmashingTableScreen screen = (SmashingTableScreen) Minecraft.m_91087_().f_91080_;
        var inv = player.m_150109_();
        // Inventory slots 9 to 12 are taken by shift-clicking menu slots 4 to 7, so the menu lists
        // the table's four slots first and the player's main inventory after them.
        inv.m_6836_(9, new ItemStack(ModItems.MERCURY_INGOT.get(), 2));
        inv.m_6836_(10, new ItemStack(ModItems.DEMON_HIDE.get(), 2));
        inv.m_6836_(11, new ItemStack(ModItems.DEMON_BLOOD.get(), 2));
        inv.m_6836_(12, new ItemStack(ModItems.PAPYRUS.get()));
        for (int slot = 4; slot <= 7; slot++) menu.m_150399_(slot, 0, ClickType.QUICK_MOVE, player);
        // Each of the three inputs receives both of its items, while papyrus is not an input and
        // is moved instead.
        for (int i = 0; i < 3; i++) assertEquals(2, menu.m_38853_(i).m_7993_().m_41613_(), "input " + i);
        assertTrue(inv.m_8020_(0).m_150930_(ModItems.PAPYRUS.get()), "other items go main inventory -> hotbar");

        TestGame.tick(server, 51); // the client sees the progress one tick late
        GuiGraphics g = new GuiGraphics(320, 240);
        screen.m_88315_(g, 0, 0, 0);
        assertEquals(13, g.blits.stream().filter(b -> b.texture().m_135815_().endsWith("furnace.png")).findFirst().orElseThrow().width(),
                "50/100 gives a 12 px arrow plus its tip column");
        assertTrue(menu.m_38853_(3).m_7993_().m_41619_());
        // Together with the first 51 ticks this makes 100, the recipe's time.
        TestGame.tick(server, 49);
        assertTrue(menu.m_38853_(3).m_7993_().m_150930_(ModItems.DEMONIC_MERCURY_INGOT.get()));
        for (int i = 0; i < 3; i++) assertEquals(1, menu.m_38853_(i).m_7993_().m_41613_(), "one of input " + i + " used");

        // Shift-clicking output slot 3 sends the ingot to inventory slot 8.
        menu.m_150399_(3, 0, ClickType.QUICK_MOVE, player);
        assertTrue(inv.m_8020_(8).m_150930_(ModItems.DEMONIC_MERCURY_INGOT.get()), "output goes to the player, hotbar end first");
        assertTrue(menu.m_6875_(player));
        // Once the table is broken the menu stops being valid, and the three slots still holding
        // inputs each drop an item entity.
        assertTrue(ServerPlayerGameMode.destroyBlock(player, TABLE));
        assertFalse(menu.m_6875_(player));
        assertEquals(3, level.entities.stream().filter(e -> e instanceof ItemEntity).count(), "the left-over inputs drop");
    }

    @Test
    void wrongIngotCraftsNothing() {
        MinecraftServer server = TestGame.startServer();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = TestGame.join(server, "Smith");
        // The table is set directly and its menu built by the block entity itself with container
        // id 1, so no screen or client is involved.
        level.m_7731_(TABLE, ModBlocks.SMASHING_TABLE.get().m_49966_(), 3);
        SmashingTableEntity table = (SmashingTableEntity) level.m_7702_(TABLE);
        SmashingTableMenu menu = (SmashingTableMenu) table.m_7208_(1, player.m_150109_(), player);
        ItemStack wrong = new ItemStack(ModItems.DEMONIC_MERCURY_INGOT.get());
        assertFalse(menu.m_38853_(0).m_5857_(wrong), "the ingot slot takes only smashing_table_ingots");
        player.m_150109_().m_6836_(9, wrong);
        menu.m_150399_(4, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_() && player.m_150109_().m_8020_(0).m_150930_(ModItems.DEMONIC_MERCURY_INGOT.get()), "not an input: goes to the hotbar");
        var items = (net.minecraftforge.items.ItemStackHandler) table.getItemHandler();
        // Writing through the item handler bypasses the menu's slot filter, so a goat hide sits in
        // the ingot slot. 200 ticks, twice the recipe time, must still produce nothing.
        items.setStackInSlot(0, new ItemStack(ModItems.GOAT_HIDE.get()));
        items.setStackInSlot(1, new ItemStack(ModItems.DEMON_HIDE.get()));
        items.setStackInSlot(2, new ItemStack(ModItems.DEMON_BLOOD.get()));
        TestGame.tick(server, 200);
        assertTrue(items.getStackInSlot(3).m_41619_());
        assertFalse(menu.isCrafting());
    }
}
