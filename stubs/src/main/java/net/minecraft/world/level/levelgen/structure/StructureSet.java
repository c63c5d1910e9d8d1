// Stand-in for Minecraft's StructureSet: a set of structures placed together (not used by the stand-in).
package net.minecraft.world.level.levelgen.structure;

public class StructureSet {
}
