// Stand-in for Minecraft's Blender: old-chunk blending, here always the empty blender.
package net.minecraft.world.level.levelgen.blending;

public class Blender {
    private static final Blender EMPTY = new Blender();
}
