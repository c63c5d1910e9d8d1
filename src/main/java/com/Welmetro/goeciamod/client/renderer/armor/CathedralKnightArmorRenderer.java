/*
 * Draws the cathedral knight armor through GeckoLib by pairing its model with the bone names that
 * stand for each body part.
 */
package com.Welmetro.goeciamod.client.renderer.armor;

import com.Welmetro.goeciamod.client.model.armor.CathedralKnightArmorModel;
import com.Welmetro.goeciamod.item.armors.CathedralKnightArmorItem;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class CathedralKnightArmorRenderer extends GeoArmorRenderer<CathedralKnightArmorItem> {
    public CathedralKnightArmorRenderer() {
        super(new CathedralKnightArmorModel());
        // Each name must match a bone in the geometry file the model names, because the renderer
        // finds the bones by these names to place them on the wearer.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }
}
