/*
 * Draws a vertical corruption gauge left of the hotbar after the hotbar overlay renders, skipping
 * when the GUI is hidden or there is no local player. The capability value is clamped to 0..500
 * and drawn as a bottom-up fill over a dark background. A texture frames the gauge, and a
 * percentage label sits to its left.
 */
package com.Welmetro.goeciamod.client;

import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod", value = Dist.CLIENT)
public class CorruptionHudOverlaySimple {

    /**
     * Corruption values are clamped to this ceiling before drawing, and 500 maps to 100 % in the
     * label.
     */
    private static final int MAX_CORRUPTION = 500;

    private static final int FILL_COLOR = 0xFF7B3FE4;
    private static final int BG_COLOR = 0x66000000;
    private static final ResourceLocation CORRUPTION_BAR_TEX =
            new ResourceLocation("goeciamod", "textures/gui/corruption_bar.png");

    private static final int TEX_W = 12;
    private static final int TEX_H = 44;
    private static final int OFFHAND_SLOT_W = 29;

    private static final int PAD_LEFT = 2;
    private static final int PAD_RIGHT = 2;
    private static final int PAD_TOP = 3;
    private static final int PAD_BOTTOM = 3;

    /**
     * The fillable area inside the texture's padding.
     */
    private static final int INNER_W = TEX_W - PAD_LEFT - PAD_RIGHT; // 8
    private static final int INNER_H = TEX_H - PAD_TOP - PAD_BOTTOM; // 38

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91066_.f_92062_) {
            return;
        }

        LocalPlayer player = mc.f_91074_;
        if (player == null) {
            return;
        }

        // Without the capability, the bar shows 0.
        int corruption = player.getCapability(ModCapabilities.CORRUPTION)
                .map(data -> Math.max(0, Math.min(MAX_CORRUPTION, data.get())))
                .orElse(0);

        GuiGraphics gg = event.getGuiGraphics();
        int screenW = mc.m_91268_().m_85445_();
        int screenH = mc.m_91268_().m_85446_();

        int baseX = screenW / 2 - 91;
        int baseY = screenH - 39;

        boolean offhandShownOnLeft = mc.f_91066_.m_232107_().m_231551_() == HumanoidArm.RIGHT;
        // When the main hand is right, the offhand slot sits left of the hotbar; the bar moves 29
        // px further left only if the offhand holds an item.
        int offhandOffset = (!player.m_21206_().m_41619_() && offhandShownOnLeft) ? OFFHAND_SLOT_W : 0;

        // A 10 px gap plus the texture width, measured left of the hotbar's left edge, which sits
        // 91 px left of screen center.
        int x = baseX - 10 - TEX_W - offhandOffset;
        int y = baseY - 6;

        // Fondo interno de la barra, visible donde el relleno no llega.
        gg.m_280509_(x + PAD_LEFT, y + PAD_TOP, x + PAD_LEFT + INNER_W, y + PAD_TOP + INNER_H, BG_COLOR);

        float pct = (float) corruption / MAX_CORRUPTION;
        // For example, corruption 250 gives pct 0.5 and filled 19 of 38 rows; the fill starts 19
        // rows down, so it grows upward from the bottom.
        int filled = Math.round(INNER_H * pct);
        if (filled > 0) {
            gg.m_280509_(x + PAD_LEFT, y + PAD_TOP + (INNER_H - filled), x + PAD_LEFT + INNER_W, y + PAD_TOP + INNER_H, FILL_COLOR);
        }

        // Drawn after the fills so the frame lies on top of them.
        gg.m_280163_(CORRUPTION_BAR_TEX, x, y, 0, 0, TEX_W, TEX_H, TEX_W, TEX_H);

        // Integer division: 250 / 5 gives "50 %", and 499 gives "99 %".
        String text = (corruption / 5) + " %";
        // Right-aligned 4 px left of the bar, but never left of x = 2.
        int textX = Math.max(PAD_LEFT, x - mc.f_91062_.m_92895_(text) - 4);
        // 9 es la altura de linea de la fuente
        int textY = y + (TEX_H / 2) - (9 / 2);
        gg.m_280488_(mc.f_91062_, text, textX, textY, 0xFFFFFF);
    }
}
