// Stand-in for Minecraft's BoatRenderer: one oak model and texture unless a subclass picks its own.
package net.minecraft.client.renderer.entity;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final Pair<ResourceLocation, ListModel<Boat>> oak;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        this.f_114477_ = 0.8F;
        String kind = chestBoat ? "chest_boat" : "boat";
        ModelLayerLocation layer = new ModelLayerLocation(new ResourceLocation("minecraft", kind + "/oak"), "main");
        oak = Pair.of(new ResourceLocation("minecraft", "textures/entity/" + kind + "/oak.png"),
                chestBoat ? new ChestBoatModel(context.m_174023_(layer)) : new BoatModel(context.m_174023_(layer)));
    }

    /**
     * Returns the oak pair for every boat, unlike Minecraft, which picks the model and texture for
     * the boat's own wood type.
     */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return oak;
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        return getModelWithLocation(boat).getFirst();
    }
}
