package com.Welmetro.goeciamod.item;

import com.Welmetro.goeciamod.item.custom.PlushieItemRenderer;

import net.minecraft.world.level.block.Block;

/**
 * Places a plushie; drawn in hand by its GeckoLib model with the block's texture.
 */
public class PlushieItem extends GeoBlockItem {
    public PlushieItem(Block block, Properties properties) {
        // The renderer constructor is handed to GeoBlockItem, which calls it only on first render.
        super(block, properties, PlushieItemRenderer::new);
    }
}
