// Stand-in for Minecraft's Style: the colour and format flags of a Component.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.ChatFormatting;

/**
 * Styles compare by identity here; the game's Style compares its fields in equals.
 */
public class Style {
    public static final Style f_131099_ = new Style(EnumSet.noneOf(ChatFormatting.class)); // EMPTY
    private final Set<ChatFormatting> formats;

    private Style(Set<ChatFormatting> formats) { this.formats = formats; }

    public Style m_131157_(ChatFormatting f) { // applyFormat
        EnumSet<ChatFormatting> s = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
        if (f == ChatFormatting.RESET) return f_131099_;
        if (f.m_126661_()) s.removeIf(ChatFormatting::m_126661_);
        s.add(f);
        return new Style(s);
    }
    public Set<ChatFormatting> formats() { return formats; }
    @Override public String toString() { return "Style" + formats; }
}
