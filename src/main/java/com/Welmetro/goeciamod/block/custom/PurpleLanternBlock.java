/*
 * A lantern block that adds no behaviour of its own and passes the given properties straight to
 * LanternBlock.
 */
package com.Welmetro.goeciamod.block.custom;

import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

// Custom Lantern Block
public class PurpleLanternBlock extends LanternBlock {
    public PurpleLanternBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
