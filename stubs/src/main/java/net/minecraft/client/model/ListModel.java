// Stand-in for Minecraft's ListModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class ListModel<E extends Entity> extends EntityModel<E> {
    /**
     * Takes a root here, while Minecraft's ListModel is built without one and lists its parts
     * itself.
     */
    protected ListModel(ModelPart root) {
        super(root);
    }
}
