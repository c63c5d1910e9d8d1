// Stand-in for Minecraft's StructureManager: only passed through chunk generation; holds nothing.
package net.minecraft.world.level;

public class StructureManager {
}
