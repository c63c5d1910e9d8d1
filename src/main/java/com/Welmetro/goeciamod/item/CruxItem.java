package com.Welmetro.goeciamod.item;

import com.Welmetro.goeciamod.item.custom.CruxItemRenderer;

import net.minecraft.world.level.block.Block;

/**
 * Places a crux or celtic cruz; drawn in hand by its GeckoLib model, scaled by the block's size.
 */
public class CruxItem extends GeoBlockItem {
    public CruxItem(Block block, Properties properties) {
        // The renderer constructor is handed to GeoBlockItem, which calls it only on first render.
        super(block, properties, CruxItemRenderer::new);
    }
}
