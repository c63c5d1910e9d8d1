// Stand-in for GeckoLib's GeoEntity: an animated entity; triggered animations go to its controllers.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        // A null controller name finds nothing here; GeckoLib tries every controller.
        AnimationController<?> c = getAnimatableInstanceCache().getManager().getController(controllerName);
        if (c != null) c.tryTriggerAnimation(animName);
    }
}
