package com.Welmetro.goeciamod.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Decorative floor tile; a plain full block in each of its three variants.
 */
public class InlaidEclipseTileBlock extends Block {
    /**
     * Adds nothing to Block; the variants differ only in the properties they are built with.
     */
    public InlaidEclipseTileBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
