// Stand-in for Minecraft's BoatModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatModel extends ListModel<Boat> {
    /**
     * No named parts are read from root, unlike Minecraft.
     */
    public BoatModel(ModelPart root) {
        super(root);
    }
}
