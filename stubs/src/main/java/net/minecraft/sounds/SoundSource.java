// Stand-in for Minecraft's SoundSource: sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only five of Minecraft's categories.
     */
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
