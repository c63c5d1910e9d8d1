/*
 * Geckolib item renderer that draws dish items with DishItemModel and the library's default
 * placement.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.DishItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DishItemRenderer extends GeoItemRenderer<DishItem> {
    public DishItemRenderer() {
        super(new DishItemModel());
    }
}
