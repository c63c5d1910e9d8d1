// Stand-in for Minecraft's ChatFormatting: colour and style codes.
package net.minecraft;

import javax.annotation.Nullable;

public enum ChatFormatting {
    /**
     * Only some codes exist in this stub, while Minecraft also defines the remaining colours and
     * the style codes.
     */
    DARK_RED('4', 0xAA0000), GOLD('6', 0xFFAA00), GRAY('7', 0xAAAAAA),
    DARK_GRAY('8', 0x555555), BLUE('9', 0x5555FF), GREEN('a', 0x55FF55),
    RED('c', 0xFF5555), YELLOW('e', 0xFFFF55), WHITE('f', 0xFFFFFF), RESET('r', null);

    private final char code;
    @Nullable private final Integer color;

    ChatFormatting(char code, @Nullable Integer color) { this.code = code; this.color = color; }

    public boolean m_126661_() { return color != null; } // isColor
    @Override public String toString() { return "\u00a7" + code; }
}
