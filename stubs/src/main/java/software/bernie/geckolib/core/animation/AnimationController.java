// Stand-in for GeckoLib's AnimationController: records triggerable and triggered animations.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    public final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    public final List<String> triggered = new ArrayList<>();

    /**
     * Animatable, transition ticks and handler are ignored, so the handler never runs, unlike in
     * GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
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
        // Only recorded; nothing plays.
        triggered.add(animName);
        return true;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
