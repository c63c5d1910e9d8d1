// Stand-in for Minecraft's PackOutput: where a datagen run would write (the stand-in writes nothing).
package net.minecraft.data;

/**
 * Holds no output folder, unlike vanilla, which is built around one.
 */
public class PackOutput {
}
