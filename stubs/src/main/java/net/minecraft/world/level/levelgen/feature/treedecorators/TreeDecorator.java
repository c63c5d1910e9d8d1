// Stand-in for Minecraft's TreeDecorator: base of the tree decorations.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class TreeDecorator {
}
