/*
 * Replaces the vanilla health bar in survival mode with a single ten-column row of tiered hearts,
 * then lifts the armor bar so it clears that row. Each column shows the highest filled tier
 * stacked on it, and the tier is chosen by which group of ten a heart's index falls in. The health
 * handler cancels vanilla drawing and sets CUSTOM_HEALTH_ACTIVE. The armor Pre handler shifts the
 * armor bar only while that flag is set. The armor Post handler undoes the shift and clears both
 * flags, so the shift happens only in a frame where the health handler ran first.
 */
package com.Welmetro.goeciamod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod", value = Dist.CLIENT)
public final class TieredHeartsOverlay {
    private TieredHeartsOverlay() {}

    /**
     * Source and draw sizes are equal, so textures blit 1:1; changing DRAW_SIZE alone would
     * stretch them.
     */
    private static final int SRC_SIZE = 9;
    private static final int DRAW_SIZE = 9;

    /**
     * Spacing one pixel smaller than the 9-pixel heart makes neighbouring hearts overlap by one
     * pixel.
     */
    private static final int HEART_SPACING = 8;

    /**
     * Also the size of a tier: tierForIndex divides the heart index by this value.
     */
    private static final int HEARTS_PER_ROW = 10;

    /**
     * SHIFTING_ARMOR marks an open pose push that onArmorPost must pop.
     */
    private static boolean SHIFTING_ARMOR = false;
    private static boolean CUSTOM_HEALTH_ACTIVE = false;

    private static final ResourceLocation EMPTY      = tex("textures/gui/empty_core.png");
    private static final ResourceLocation BASE_FULL  = tex("textures/gui/base_core.png");
    private static final ResourceLocation BASE_HALF  = tex("textures/gui/half_base_core.png");
    private static final ResourceLocation LIFE_FULL  = tex("textures/gui/core_of_life.png");
    private static final ResourceLocation LIFE_HALF  = tex("textures/gui/half_core_of_life.png");
    private static final ResourceLocation VIGOR_FULL = tex("textures/gui/core_of_vigor.png");
    private static final ResourceLocation VIGOR_HALF = tex("textures/gui/half_core_of_vigor.png");
    private static final ResourceLocation ETER_FULL  = tex("textures/gui/core_of_eternium.png");
    private static final ResourceLocation ETER_HALF  = tex("textures/gui/half_core_of_eternium.png");

    @SubscribeEvent
    public static void onRenderHearts(RenderGuiOverlayEvent.Pre e) {
        // The event fires for every overlay, so only the health bar is handled here.
        if (e.getOverlay() != VanillaGuiOverlay.PLAYER_HEALTH.type()) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91072_ == null) return;
        if (mc.f_91072_.m_105295_() != GameType.SURVIVAL) return;

        // Cancelling stops vanilla hearts; the flag tells onArmorPre that the armor bar must move.
        e.setCanceled(true);
        CUSTOM_HEALTH_ACTIVE = true;

        GuiGraphics gg = e.getGuiGraphics();
        final int w = gg.m_280182_();
        final int h = gg.m_280206_();

        // The origin is 91 pixels left of the screen centre and 39 above the bottom, e.g. a
        // 427-wide screen gives baseX 122.
        final int baseX = w / 2 - 91;
        final int baseY = h - 39;

        final float hp      = player.m_21223_();
        final float max     = player.m_21233_();
        // Hearts are max health halved, never fewer than one; hasHalf catches a remainder such as
        // hp 7.5, where 7.5 % 2 = 1.5 ≥ 1.
        final int totalHearts = Math.max(1, Mth.m_14167_(max / 2.0f));
        final int fullHearts  = Mth.m_14143_(hp / 2.0f);
        final boolean hasHalf = (hp % 2.0f) >= 1.0f;

        // Ceiling division: 25 hearts gives 3 rows and 10 columns, while 4 hearts gives 1 row and
        // 4 columns.
        final int rows = (totalHearts + HEARTS_PER_ROW - 1) / HEARTS_PER_ROW;
        final int totalCols = Math.min(HEARTS_PER_ROW, totalHearts);

        for (int col = 0; col < totalCols; col++) {
            final int x = baseX + col * HEART_SPACING;
            final int y = baseY;
            boolean drawn = false;

            // Scanning from the top row down lets the highest filled tier win. With 25 hearts and
            // 12 full, column 1 tries idx 21 (not full), then idx 11 (full), so it shows a life
            // heart.
            for (int row = rows - 1; row >= 0; row--) {
                final int idx = row * HEARTS_PER_ROW + col;
                // The last row may be partial; for example, idx 25 is skipped when there are only
                // 25 hearts.
                if (idx >= totalHearts) continue;

                final TierTextures tier = tierForIndex(idx);
                if (idx < fullHearts) {
                    blitScaled(gg, tier.full, x, y);
                    drawn = true;
                    break;
                } else if (idx == fullHearts && hasHalf) {
                    blitScaled(gg, tier.half, x, y);
                    drawn = true;
                    break;
                }
            }
            // A column gets the empty texture only when no row at that column is full or half.
            if (!drawn) {
                blitScaled(gg, EMPTY, x, y);
            }
        }

        // Extra hearts start right after the last full or half heart and are drawn over the
        // existing row. Each one uses the full texture of the tier at its index.
        final int startAbsIdx = fullHearts + (hasHalf ? 1 : 0);
        final int absorbHearts = Mth.m_14143_(player.m_6103_() / 2.0f);
        for (int a = 0; a < absorbHearts; a++) {
            final int idx = startAbsIdx + a;
            // Extra hearts never go past totalHearts, so they fill only unused slots of max
            // health.
            if (idx >= totalHearts) break;

            final int col = idx % HEARTS_PER_ROW;
            final int x = baseX + col * HEART_SPACING;

            blitScaled(gg, tierForIndex(idx).full, x, baseY);
        }
    }

    @SubscribeEvent
    public static void onArmorPre(RenderGuiOverlayEvent.Pre e) {
        if (e.getOverlay() != VanillaGuiOverlay.ARMOR_LEVEL.type()) return;
        if (!CUSTOM_HEALTH_ACTIVE) return;
        // The push and the upward translation of 11 pixels must be matched by the pop in
        // onArmorPost.
        e.getGuiGraphics().m_280168_().m_85836_();
        e.getGuiGraphics().m_280168_().m_252880_(0, -11, 0);
        SHIFTING_ARMOR = true;
    }

    @SubscribeEvent
    public static void onArmorPost(RenderGuiOverlayEvent.Post e) {
        // This fires after every overlay; the flag limits it to the one right after a shift,
        // keeping push and pop balanced.
        if (!SHIFTING_ARMOR) return;
        e.getGuiGraphics().m_280168_().m_85849_();
        SHIFTING_ARMOR = false;
        // Clearing the health flag here means a later frame without custom hearts leaves the armor
        // bar in place.
        CUSTOM_HEALTH_ACTIVE = false;
    }

    private static ResourceLocation tex(String path) {
        return new ResourceLocation("goeciamod", path);
    }

    private static void blitScaled(GuiGraphics gg, ResourceLocation tex, int x, int y) {
        // Draws the whole 9x9 texture from UV 0,0.
        gg.m_280163_(tex, x, y, 0, 0, DRAW_SIZE, DRAW_SIZE, SRC_SIZE, SRC_SIZE);
    }

    private record TierTextures(ResourceLocation half, ResourceLocation full) {}

    /**
     * Indices 0–9 give base, 10–19 life, 20–29 vigor, and 30 or more eternium; a new record is
     * built on each call.
     */
    private static TierTextures tierForIndex(int heartIndex) {
        int tier = heartIndex / HEARTS_PER_ROW;
        return switch (tier) {
            case 0  -> new TierTextures(BASE_HALF,  BASE_FULL);
            case 1  -> new TierTextures(LIFE_HALF,  LIFE_FULL);
            case 2  -> new TierTextures(VIGOR_HALF, VIGOR_FULL);
            default -> new TierTextures(ETER_HALF,  ETER_FULL);
        };
    }
}
