// Stand-in for GeckoLib's AnimationController: runs its state handler and records triggerable and triggered animations.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final int transitionTicks;
    private final AnimationStateHandler<T> handler;
    public final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    public final List<String> triggered = new ArrayList<>();
    public RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionTicks = transitionTicks;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    // Plays a registered triggerable animation: it becomes current and is recorded.
    public boolean tryTriggerAnimation(String animName) {
        RawAnimation anim = triggerableAnimations.get(animName);
        if (anim == null) return false;
        triggered.add(animName);
        currentAnimation = anim;
        return true;
    }

    public void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    // One animation pass: the handler picks the animation; STOP clears it.
    public PlayState handleAnimationState(AnimationState<T> state) {
        state.withController(this);
        PlayState result = handler.handle(state);
        if (result == PlayState.STOP && triggered.isEmpty()) currentAnimation = null;
        return result;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
