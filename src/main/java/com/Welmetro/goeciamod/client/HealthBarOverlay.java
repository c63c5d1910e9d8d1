/*
 * Draws a health bar for the living entity under the crosshair, at the top-left of the screen,
 * after the hotbar overlay, with the entity's name and health shown above it. renderHealthBar is
 * public and draws for whatever living entity it is given.
 */
package com.Welmetro.goeciamod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod", value = Dist.CLIENT)
public class HealthBarOverlay {

    private static final ResourceLocation HEALTH_BAR_TEXTURE = new ResourceLocation("goeciamod", "textures/gui/health_bar.png");

    public static void renderHealthBar(GuiGraphics gg, LivingEntity entity) {
        Minecraft mc = Minecraft.m_91087_();
        int screenWidth = mc.m_91268_().m_85445_();

        // Max health is floored at 1 so the ratio below never divides by zero, and current health
        // is floored at 0.
        float maxHealth = Math.max(1f, entity.m_21233_());
        float currentHealth = Math.max(0f, entity.m_21223_());

        int barWidth = 128;
        int barHeight = 20;
        int x = 10;
        int y = 10;

        // For example, 10 of 20 health gives 64 px; the fill is inset 2 px at each side and 5 px
        // at top and bottom inside the 128x20 frame.
        int filled = Math.round((currentHealth / maxHealth) * barWidth);
        filled = Math.max(0, Math.min(barWidth, filled));

        // relleno rojo proporcional a la vida
        if (filled > 0) {
            gg.m_280509_(x+2, y + 5, x + filled - 2, y + barHeight - 5, 0xFF8F0B0B);
        }

        // marco de la barra
        gg.m_280163_(HEALTH_BAR_TEXTURE, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);

        // nombre, vida actual / maxima
        String text = entity.m_7755_().getString() + " " + (int) currentHealth + " / " + (int) maxHealth;
        // The (int) casts drop fractions, so 7.5 health shows as 7. The text stays at x + 4 unless
        // it would run past the right edge, and never goes left of 2.
        int textX = Math.max(2, Math.min(x + 4, screenWidth - mc.f_91062_.m_92895_(text) - 2));
        // 9 es la altura de linea de la fuente
        int textY = Math.max(2, y - 9);
        // With y = 10 the raw value y - 9 is 1, so the floor of 2 sets the text at y = 2.
        gg.m_280488_(mc.f_91062_, text, textX, textY, 0xFFFFFF);
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        if (event.getOverlay() != VanillaGuiOverlay.HOTBAR.type()) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91074_ == null) return;

        // Draws only when the crosshair hit is an entity hit on a living entity; blocks or misses
        // draw nothing.
        if (mc.f_91077_ instanceof EntityHitResult hit && hit.m_82443_() instanceof LivingEntity entity) {
            GuiGraphics g = event.getGuiGraphics();
            renderHealthBar(g, entity);
        }
    }
}
