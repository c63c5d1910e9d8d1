// Stand-in for Mojang's Window: only its GUI-scaled size, settable by the host.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed size here; Mojang's Window computes it from framebuffer and GUI scale.
     */
    public int width = 427, height = 240;

    public int m_85445_() { // getGuiScaledWidth
        return width;
    }

    public int m_85446_() { // getGuiScaledHeight
        return height;
    }
}
