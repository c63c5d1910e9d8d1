// Stand-in for Minecraft's StructureType: the codec-bearing type of a structure.
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S extends Structure> {
}
