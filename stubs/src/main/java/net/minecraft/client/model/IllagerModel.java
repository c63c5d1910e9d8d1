// Stand-in for Minecraft's IllagerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.AbstractIllager;

public class IllagerModel<T extends AbstractIllager> extends EntityModel<T> {
    /**
     * No parts are read from root, unlike Minecraft.
     */
    public IllagerModel(ModelPart root) {
        super(root);
    }
}
