// Stand-in for Minecraft's Font: a fixed 6-pixel advance per character.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) { // width
        // Width is length times 6; Minecraft measures each glyph.
        return text.length() * 6;
    }
}
