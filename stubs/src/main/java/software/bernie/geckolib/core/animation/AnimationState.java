// Stand-in for GeckoLib's AnimationState: what a controller's handler sees for one pass.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;

    public AnimationState(T animatable, boolean moving) {
        this.moving = moving;
    }

    public boolean isMoving() {
        return moving;
    }

    /**
     * Ignored here; GeckoLib sets the controller's animation.
     */
    public void setAnimation(RawAnimation animation) {
    }
}
