package com.Welmetro.goeciamod.item;

import com.Welmetro.goeciamod.item.custom.DishItemRenderer;

import net.minecraft.world.level.block.Block;

/**
 * Places the dish; drawn in hand by its GeckoLib model.
 */
public class DishItem extends GeoBlockItem {
    public DishItem(Block block, Properties properties) {
        // Passed as a supplier, so the renderer is built on first render.
        super(block, properties, DishItemRenderer::new);
    }
}
