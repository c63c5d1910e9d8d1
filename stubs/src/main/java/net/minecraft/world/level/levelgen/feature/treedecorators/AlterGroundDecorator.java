// Stand-in for Minecraft's AlterGroundDecorator: the ground state provider, as given.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class AlterGroundDecorator extends TreeDecorator {
    public final BlockStateProvider provider;

    public AlterGroundDecorator(BlockStateProvider provider) { this.provider = provider; }
}
