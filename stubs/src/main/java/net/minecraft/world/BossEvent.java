// Stand-in for Minecraft's BossEvent: a boss bar's id, name, colour, overlay and progress.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }

    private final UUID id;
    protected Component f_18840_; // name
    protected float f_146638_ = 1.0F; // progress
    protected BossBarColor f_18841_; // color
    protected BossBarOverlay f_18842_; // overlay

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id; f_18840_ = name; f_18841_ = color; f_18842_ = overlay;
    }

    public UUID m_18860_() { return id; } // getId
    public Component m_18861_() { return f_18840_; } // getName
    public void m_6456_(Component name) { f_18840_ = name; } // setName
    public float m_142717_() { return f_146638_; } // getProgress
    public void m_142711_(float p) { f_146638_ = p; } // setProgress
    public BossBarColor m_18862_() { return f_18841_; } // getColor
    public BossBarOverlay m_18863_() { return f_18842_; } // getOverlay
}
