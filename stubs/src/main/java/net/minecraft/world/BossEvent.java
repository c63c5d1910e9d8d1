// Stand-in for Minecraft's BossEvent: a boss bar's id, name, colour, overlay and progress.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    /**
     * Fewer colours and overlays than Minecraft's.
     */
    public enum BossBarColor { BLUE, RED, GREEN, YELLOW, WHITE }
    public enum BossBarOverlay { PROGRESS }

    private final UUID id;
    protected Component f_18840_; // name
    protected float f_146638_ = 1.0F; // progress
    protected BossBarColor f_18841_; // color
    protected BossBarOverlay f_18842_; // overlay

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id; f_18840_ = name; f_18841_ = color; f_18842_ = overlay;
    }

    public float m_142717_() { return f_146638_; } // getProgress
    public void m_142711_(float p) { f_146638_ = p; } // setProgress
}
