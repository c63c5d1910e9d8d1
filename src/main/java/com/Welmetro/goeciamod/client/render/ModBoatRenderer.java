/*
 * Boat renderer that always uses the cherry boat geometry, plain or with a chest, paired with a
 * mod texture chosen from a path fragment. Every boat drawn by one instance gets the same fixed
 * model and texture pair.
 */
package com.Welmetro.goeciamod.client.render;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class ModBoatRenderer extends BoatRenderer {
    private final Pair<ResourceLocation, ListModel<Boat>> modelWithTexture;

    public ModBoatRenderer(EntityRendererProvider.Context context, boolean chestBoat, String textureStringPath) {
        super(context, chestBoat);
        // The cherry layer supplies geometry only; the texture comes from this mod.
        ModelLayerLocation layerLocation = chestBoat
                ? ModelLayers.m_233550_(Boat.Type.CHERRY)
                : ModelLayers.m_171289_(Boat.Type.CHERRY);

        ListModel<Boat> model = chestBoat
                ? new ChestBoatModel(context.m_174023_(layerLocation))
                : new BoatModel(context.m_174023_(layerLocation));

        // For example, chestBoat true with textureStringPath "name" gives
        // goeciamod:textures/entity/chest_boat/name.png.
        ResourceLocation texture = new ResourceLocation("goeciamod", chestBoat
                ? "textures/entity/chest_boat/" + textureStringPath + ".png"
                : "textures/entity/boat/" + textureStringPath + ".png");

        this.modelWithTexture = Pair.of(texture, model);
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return modelWithTexture;
    }
}
