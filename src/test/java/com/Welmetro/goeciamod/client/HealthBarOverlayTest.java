/*
 * Starts a server and joins a client player, then sets the crosshair's hit result to an insect
 * demon at 10 of 20 health and renders the HUD into a recording GuiGraphics. It checks for a fill
 * in the bar colour and for the name followed by "10 / 20". With the hit result cleared, neither
 * that fill nor the health bar texture may be drawn.
 */
package com.Welmetro.goeciamod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Job 26: the target health bar follows the crosshair's living entity. */
class HealthBarOverlayTest {
    @Test
    void aimingAtAHalfHealthMobDrawsAHalfBarWithNameAndHealth() {
        MinecraftServer server = TestGame.startServer();
        var local = TestGame.joinClient(TestGame.join(server, "Aimer"));
        Minecraft mc = Minecraft.m_91087_();
        Monster demon = ModEntityTypes.INSECT_DEMON.get().m_20615_(local.m_9236_());
        demon.m_21051_(Attributes.f_22276_).m_22100_(20);
        demon.m_21153_(10);
        // The demon is created for the client level but never added to it; the hit result alone
        // makes it the target.
        mc.f_91077_ = new EntityHitResult(demon, Vec3.f_82478_);
        GuiGraphics g = new GuiGraphics(427, 240);
        mc.render(g, 0, 0, 0);
        // orElseThrow fails the test when no fill uses the bar colour at all.
        GuiGraphics.Fill fill = g.fills.stream().filter(f -> f.color() == 0xFF8F0B0B).findFirst().orElseThrow();
        assertEquals(64, fill.x2() - fill.x1() + 4); // the 64 px fill, inset 2 px each side
        assertTrue(g.strings.stream().anyMatch(t -> t.text().equals(demon.m_7755_().getString() + " 10 / 20")));

        // A null hit result stands for aiming at nothing.
        mc.f_91077_ = null;
        GuiGraphics none = new GuiGraphics(427, 240);
        mc.render(none, 0, 0, 0);
        assertTrue(none.fills.stream().noneMatch(f -> f.color() == 0xFF8F0B0B));
        assertTrue(none.blits.stream().noneMatch(b -> b.texture().m_135815_().equals("textures/gui/health_bar.png")));
    }
}
