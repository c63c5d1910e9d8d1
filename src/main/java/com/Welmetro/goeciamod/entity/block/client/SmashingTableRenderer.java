/*
 * Draws SmashingTableEntity blocks with GeckoLib's block renderer, backed by a SmashingTableModel
 * created once per renderer.
 */
package com.Welmetro.goeciamod.entity.block.client;

import com.Welmetro.goeciamod.entity.block.SmashingTableEntity;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SmashingTableRenderer extends GeoBlockRenderer<SmashingTableEntity> {
    public SmashingTableRenderer() {
        super(new SmashingTableModel());
    }
}
