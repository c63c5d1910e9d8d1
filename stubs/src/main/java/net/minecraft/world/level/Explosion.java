// Stand-in for Minecraft's Explosion: only passed to block callbacks; the stand-in never explodes.
package net.minecraft.world.level;

public class Explosion {
}
