// Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered, by name.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(c -> controllers.put(c.getName(), (AnimationController<T>) c));
    }

    public AnimationController<T> getController(String name) {
        return controllers.get(name);
    }

    public interface ControllerRegistrar {
        void add(AnimationController<?> controller);
    }
}
