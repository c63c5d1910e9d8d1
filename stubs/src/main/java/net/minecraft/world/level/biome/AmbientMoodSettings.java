// Stand-in for Minecraft's AmbientMoodSettings: the cave mood sound timing.
package net.minecraft.world.level.biome;

public record AmbientMoodSettings(String soundId, int tickDelay, int blockSearchExtent, double soundPositionOffset) {
    public static final AmbientMoodSettings f_47387_ = new AmbientMoodSettings("minecraft:ambient.cave", 6000, 8, 2.0D); // LEGACY_CAVE_SETTINGS
}
