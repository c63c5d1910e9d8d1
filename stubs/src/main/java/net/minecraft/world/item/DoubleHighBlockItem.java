// Stand-in for Minecraft's DoubleHighBlockItem: the item of a two-block-tall block (doors).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class DoubleHighBlockItem extends BlockItem {
    /**
     * Does not clear the block above first, as Minecraft's does.
     */
    public DoubleHighBlockItem(Block block, Properties p) { super(block, p); }
}
