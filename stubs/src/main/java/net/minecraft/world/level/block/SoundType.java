// Stand-in for Minecraft's SoundType: a named block sound group with volume and pitch.
package net.minecraft.world.level.block;

/**
 * Every group here has volume and pitch 1 and no sound events. In vanilla, the metal group, for
 * one, has pitch 1.5.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood"), f_56740_ = new SoundType("grass"), f_56742_ = new SoundType("stone"),
        f_56743_ = new SoundType("metal"), f_56744_ = new SoundType("glass"), f_56745_ = new SoundType("wool"), f_56746_ = new SoundType("sand"),
        f_56747_ = new SoundType("snow"), f_56754_ = new SoundType("bamboo"), f_56762_ = new SoundType("lantern"), f_56710_ = new SoundType("soul_sand"),
        f_154654_ = new SoundType("sand2");
    public final String name;
    public final float volume = 1f, pitch = 1f;
    public SoundType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
