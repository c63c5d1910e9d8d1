// Stand-in for Forge's NetworkHooks: opens a menu on the server and, for the in-JVM client's player, its client copy and screen.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    /** Host side: the menu each server player has open, and the client's copy of the last one opened. */
    public static final Map<UUID, AbstractContainerMenu> SERVER_MENUS = new HashMap<>();
    public static AbstractContainerMenu clientMenu;
    private static int nextId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Forge takes the id from the player's own container counter; this one counter serves
        // every player.
        int id = nextId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player); // createMenu / getInventory
        if (menu == null) return;
        SERVER_MENUS.put(player.m_20148_(), menu); // getUUID
        var local = Minecraft.m_91087_().f_91074_;
        if (local == null || !local.m_20148_().equals(player.m_20148_())) return;
        FriendlyByteBuf extra = new FriendlyByteBuf();
        extra.m_130064_(pos); // writeBlockPos
        MenuType<?> type = menu.m_6772_(); // getType
        clientMenu = type.create(id, local.m_150109_(), extra);
        MenuScreens.open(type, clientMenu, local.m_150109_(), provider.m_5446_()); // getDisplayName
    }

    /** Host side, each server-player tick: the open menu's data values go to the client's copy (as the data packets do). */
    public static void syncData(ServerPlayer player) {
        AbstractContainerMenu menu = SERVER_MENUS.get(player.m_20148_());
        if (menu == null || clientMenu == null || clientMenu.f_38840_ != menu.f_38840_) return;
        for (int d = 0; d < menu.getDataSlots().size(); d++)
            for (int i = 0; i < menu.getDataSlots().get(d).m_6499_(); i++) clientMenu.getDataSlots().get(d).m_8050_(i, menu.getDataSlots().get(d).m_6413_(i));
    }
}
