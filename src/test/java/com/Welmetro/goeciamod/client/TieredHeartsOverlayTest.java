/*
 * Joins a client player, sets its maximum and current health, renders the HUD, and reads back the
 * blits whose texture path contains "core" as "x:name" strings in drawing order. A Pre event for
 * the vanilla player-health overlay reports whether the mod cancels vanilla hearts. In survival,
 * core textures are drawn and vanilla is cancelled; in creative, no cores are drawn and vanilla
 * stays.
 */
package com.Welmetro.goeciamod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Welmetro.goeciamod.TestGame;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class TieredHeartsOverlayTest {

    // The HUD is drawn once; answers the core textures blitted, as "x:texture name" in drawing order.
    private static List<String> hearts(Minecraft mc) {
        GuiGraphics g = new GuiGraphics(480, 270);
        mc.render(g, 0, 0, 0f);
        return g.blits.stream().filter(b -> b.texture().m_135815_().contains("core"))
                .map(b -> b.x() + ":" + b.texture().m_135815_().replace("textures/gui/", "").replace(".png", "")).toList();
    }

    private static boolean vanillaHeartsCancelled(Minecraft mc) {
        return MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(mc.m_91268_(), new GuiGraphics(480, 270), 0f, VanillaGuiOverlay.PLAYER_HEALTH.type()));
    }

    @Test
    void survivalShowsTieredCoresAndCreativeKeepsVanillaHearts() {
        TestGame.load();
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = new ClientLevel(Level.f_46428_);
        LocalPlayer p = new LocalPlayer(level, new GameProfile(UUID.randomUUID(), "Viewer"));
        mc.joinWorld(level, p);
        // 2 life cores and 3 vigor cores: 20 + 2 x (2 + 9) = 42 max health, i.e. 21 slots
        p.m_21051_(Attributes.f_22276_).m_22100_(42);
        p.m_21153_(42);
        List<String> drawn = hearts(mc);
        // Of the 21 slots only 10 cores are drawn, 8 px apart from x 149, so the tenth sits at 149
        // + 9 × 8 = 221.
        assertEquals(10, drawn.size());
        assertEquals("149:core_of_vigor", drawn.get(0));
        assertEquals("157:core_of_life", drawn.get(1));
        assertEquals("221:core_of_life", drawn.get(9));
        assertTrue(vanillaHeartsCancelled(mc));

        // 7 health is 3 full slots of 2 plus 1, so three base cores, one half core and then empty
        // cores follow.
        p.m_21153_(7);
        assertEquals(List.of("149:base_core", "157:base_core", "165:base_core", "173:half_base_core", "181:empty_core"),
                hearts(mc).subList(0, 5));

        // The game mode is set directly on the client's mode field, without a server round trip.
        mc.f_91072_.mode = GameType.CREATIVE;
        assertEquals(List.of(), hearts(mc));
        assertFalse(vanillaHeartsCancelled(mc));
        // Survival is set back before the test ends.
        mc.f_91072_.mode = GameType.SURVIVAL;
    }
}
