// Stand-in for Minecraft's MutableComponent: literal text or translation key with args, and a style.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }

    // no language files are loaded: a translatable reads as its key, as an untranslated key does in game
    @Override public String getString() { return text != null ? text : key; }
    @Override public MutableComponent m_6881_() { // copy
        MutableComponent c = new MutableComponent(text, key, args);
        c.style = style;
        return c;
    }
    public MutableComponent m_130940_(ChatFormatting f) { style = style.m_131157_(f); return this; } // withStyle

    @Override public String toString() { return key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : text; }
    @Override public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
                && Arrays.deepEquals(args, m.args) && style.formats().equals(m.style.formats());
    }
    @Override public int hashCode() { return Objects.hash(text, key); }
}
