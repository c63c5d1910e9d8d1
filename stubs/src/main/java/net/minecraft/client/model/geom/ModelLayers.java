// Stand-in for Minecraft's ModelLayers: the vanilla layers goeciamod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = main("player");
    public static final ModelLayerLocation f_171166_ = main("player_slim");
    public static final ModelLayerLocation f_171211_ = main("vindicator");

    public static ModelLayerLocation m_171289_(Boat.Type type) { // createBoatModelName
        return main("boat/" + type.name().toLowerCase());
    }

    public static ModelLayerLocation m_233550_(Boat.Type type) { // createChestBoatModelName
        return main("chest_boat/" + type.name().toLowerCase());
    }

    /**
     * Layers are not added to a set of all layers, as Minecraft's ModelLayers does.
     */
    private static ModelLayerLocation main(String path) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", path), "main");
    }
}
