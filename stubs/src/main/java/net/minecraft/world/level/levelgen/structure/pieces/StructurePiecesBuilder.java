// Stand-in for Minecraft's StructurePiecesBuilder: collects structure pieces.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePiecesBuilder {
}
