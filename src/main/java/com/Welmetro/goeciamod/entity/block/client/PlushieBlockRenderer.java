/*
 * Draws PlushieBlockEntity blocks with GeckoLib's block renderer, taking geometry, texture and
 * animation from a new PlushieModel built in the constructor.
 */
package com.Welmetro.goeciamod.entity.block.client;

import com.Welmetro.goeciamod.block.custom.Model.PlushieModel;
import com.Welmetro.goeciamod.entity.block.PlushieBlockEntity;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PlushieBlockRenderer extends GeoBlockRenderer<PlushieBlockEntity> {
    public PlushieBlockRenderer() {
        super(new PlushieModel());
    }
}
