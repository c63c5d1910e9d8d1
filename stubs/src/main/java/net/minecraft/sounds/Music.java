// Stand-in for Minecraft's Music: biome background music (goeciamod only declares it null).
package net.minecraft.sounds;

public class Music {
}
