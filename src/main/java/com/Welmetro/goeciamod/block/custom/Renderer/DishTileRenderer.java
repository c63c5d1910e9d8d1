/*
 * Renders dish tile entities through GeckoLib's block renderer, with one DishModel created per
 * renderer instance.
 */
package com.Welmetro.goeciamod.block.custom.Renderer;

import com.Welmetro.goeciamod.block.custom.Model.DishModel;
import com.Welmetro.goeciamod.block.custom.tile.DishTileEntity;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DishTileRenderer extends GeoBlockRenderer<DishTileEntity> {
    public DishTileRenderer() {
        super(new DishModel());
    }
}
