// Stand-in for GeckoLib's BakedGeoModel: no geometry is loaded; it names the model file it stands for.
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation source) {
}
