/*
 * Draws a read-only status panel for the local player's demon knight set, with a header, a
 * set-skill count, whether the full set is worn, and one row per armor slot. m_88315_ recomputes
 * everything each frame from the player's equipment through buildArmorLines and buildArmorLine.
 * The screen therefore keeps no state besides the parent screen, which its single button passes
 * back to f_96541_.m_91152_. When f_96541_ or its player is null, only the title and subtitle are
 * drawn.
 */
package com.Welmetro.goeciamod.screen;

import com.Welmetro.goeciamod.item.armors.DemonKnightArmorItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class DemonArmorTabScreen extends Screen {
    /**
     * The screen the back button returns to, stored unchanged from the constructor.
     */
    private final Screen parent;

    public DemonArmorTabScreen(Screen parent) {
        super(Component.m_237115_("screen.goeciamod.demon_armor_tab"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The button is 140 wide and starts at f_96543_ / 2 - 70, so it is centered. Its top at
        // f_96544_ / 2 + 70 sits just below the panel drawn in m_88315_: with f_96544_ of 320 the
        // panel ends at 225 and the button starts at 230.
        m_142416_(Button
                .m_253074_(Component.m_237115_("gui.goeciamod.back_to_inventory"), button -> f_96541_.m_91152_(parent))
                .m_252794_(f_96543_ / 2 - 70, f_96544_ / 2 + 70)
                .m_253046_(140, 20)
                .m_253136_());
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics);
        // The panel and text are drawn after super.m_88315_, so they appear over whatever it
        // paints.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        int panelWidth = 220;
        int panelHeight = 150;
        int left = (f_96543_ - panelWidth) / 2;
        // The panel is centered, then lifted 10 up. For example, f_96543_ of 480 gives left 130,
        // and f_96544_ of 320 gives top (320 - 150) / 2 - 10 = 75.
        int top = (f_96544_ - panelHeight) / 2 - 10;
        guiGraphics.m_280509_(left, top, left + panelWidth, top + panelHeight, 0xFF1B1713);
        // The second fill is inset by 2 on each side of the first, leaving a 2-unit rim of the
        // outer color around it.
        guiGraphics.m_280509_(left + 2, top + 2, left + panelWidth - 2, top + panelHeight - 2, 0xFF3B2D1E);

        guiGraphics.m_280614_(f_96547_, f_96539_.m_6881_().m_130940_(ChatFormatting.GOLD), left + 12, top + 10, 0xFFFFFF, false);
        guiGraphics.m_280614_(f_96547_, Component.m_237115_("screen.goeciamod.demon_armor_tab.subtitle"), left + 12, top + 26, 0xD0D0D0, false);

        LocalPlayer player = f_96541_ != null ? f_96541_.f_91074_ : null;
        // Without a player there is no equipment to report, so rendering stops after the title and
        // subtitle.
        if (player == null) {
            return;
        }

        boolean fullSetEquipped = DemonKnightArmorItem.hasFullSetEquipped(player);
        guiGraphics.m_280614_(f_96547_, Component.m_237110_(
                "screen.goeciamod.demon_armor_tab.set_skills",
                DemonKnightArmorItem.getSetSkillCount(player),
                DemonKnightArmorItem.getTotalSetSkillSlots()).m_130940_(ChatFormatting.GOLD), left + 12, top + 40, 0xFFFFFF, false);
        guiGraphics.m_280614_(f_96547_, Component.m_237115_(fullSetEquipped
                        ? "screen.goeciamod.demon_armor_tab.full_set_ready"
                        : "screen.goeciamod.demon_armor_tab.full_set_missing")
                        .m_130940_(fullSetEquipped ? ChatFormatting.GREEN : ChatFormatting.RED),
                left + 12, top + 52, 0xFFFFFF, false);

        List<ArmorLine> lines = buildArmorLines(player);
        int y = top + 72;
        // Rows start 72 below the panel top and step 22, so the four rows sit at 72, 94, 116 and
        // 138, inside the 150-high panel. Each icon is drawn 4 above its label's y.
        for (ArmorLine line : lines) {
            guiGraphics.m_280480_(line.stack, left + 12, y - 4);
            guiGraphics.m_280614_(f_96547_, line.label, left + 34, y, 0xFFFFFF, false);
            y += 22;
        }
    }

    /**
     * The fixed order head, chest, legs, feet gives the top-to-bottom row order on screen.
     */
    private List<ArmorLine> buildArmorLines(Player player) {
        List<ArmorLine> lines = new ArrayList<>();
        lines.add(buildArmorLine(Component.m_237115_("slot.goeciamod.helmet"), player.m_6844_(EquipmentSlot.HEAD)));
        lines.add(buildArmorLine(Component.m_237115_("slot.goeciamod.chestplate"), player.m_6844_(EquipmentSlot.CHEST)));
        lines.add(buildArmorLine(Component.m_237115_("slot.goeciamod.leggings"), player.m_6844_(EquipmentSlot.LEGS)));
        lines.add(buildArmorLine(Component.m_237115_("slot.goeciamod.boots"), player.m_6844_(EquipmentSlot.FEET)));
        return lines;
    }

    private ArmorLine buildArmorLine(Component slotName, net.minecraft.world.item.ItemStack stack) {
        // Only an item that is a DemonKnightArmorItem and also passes isDemonSetPiece counts as
        // equipped and shows its own stack. Anything else gets the empty_line label. An empty slot
        // shows a new DEMON_HELMET stack as its icon, while a non-set item keeps its own stack as
        // the icon.
        if (stack.m_41720_() instanceof DemonKnightArmorItem && DemonKnightArmorItem.isDemonSetPiece(stack)) {
            return new ArmorLine(stack, Component.m_237110_("screen.goeciamod.demon_armor_tab.equipped_line", slotName));
        }
        // Empty slots show a demon helmet as a placeholder icon
        return new ArmorLine(
                stack.m_41619_() ? new net.minecraft.world.item.ItemStack(com.Welmetro.goeciamod.item.ModItems.DEMON_HELMET.get()) : stack,
                Component.m_237110_("screen.goeciamod.demon_armor_tab.empty_line", slotName)
        );
    }

    /**
     * Pairs one row's icon stack with its label. Rows are built fresh on every frame and read only
     * by m_88315_.
     */
    private record ArmorLine(net.minecraft.world.item.ItemStack stack, Component label) {
    }
}
