package com.Welmetro.goeciamod.item;

import com.Welmetro.goeciamod.item.custom.SmashingTableItemRenderer;

import net.minecraft.world.level.block.Block;

/**
 * Places the smashing table; drawn in hand by its GeckoLib model.
 */
public class SmashingTableItem extends GeoBlockItem {
    public SmashingTableItem(Block block, Properties properties) {
        // Passed as a supplier; GeoBlockItem calls it only when the item is first drawn.
        super(block, properties, SmashingTableItemRenderer::new);
    }
}
