/*
 * Geckolib item renderer that draws the smashing table item with SmashingTableItemModel and the
 * library's default transforms.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.SmashingTableItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SmashingTableItemRenderer extends GeoItemRenderer<SmashingTableItem> {
    public SmashingTableItemRenderer() {
        super(new SmashingTableItemModel());
    }
}
