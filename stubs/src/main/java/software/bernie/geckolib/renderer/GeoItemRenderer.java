// Stand-in for GeckoLib's GeoItemRenderer: an item renderer over a GeoModel that knows the display context.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected ItemDisplayContext renderPerspective;
    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    /**
     * Returns itself and changes nothing; GeckoLib turns on its alternate GUI lighting here.
     */
    public GeoItemRenderer<T> useAlternateGuiLighting() {
        return this;
    }
}
