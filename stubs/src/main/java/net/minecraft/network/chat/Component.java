// Stand-in for Minecraft's Component: chat text (literal or translated) readable as a plain string.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); } // literal
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); } // translatable
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); } // translatable
    static MutableComponent m_237119_() { return m_237113_(""); } // empty

    String getString();
    MutableComponent m_6881_(); // copy
}
