// Stand-in for Minecraft's NearestAttackableTargetGoal: finds the nearest matching entity within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> f_26048_; // targetType
    public final Predicate<LivingEntity> selector;
    protected LivingEntity f_26050_; // target

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }

    /**
     * interval and mustReach are ignored; Minecraft searches on a one-in-interval chance.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        f_26048_ = type;
        this.selector = selector;
    }

    @Override
    public boolean m_8036_() { // canUse: nearest alive candidate in range that passes the selector and canAttack
        double range = f_26135_.m_21133_(Attributes.f_22277_);
        f_26050_ = f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82377_(range, 4.0, range),
                        e -> e != f_26135_ && e.m_6084_() && (selector == null || selector.test(e)) && f_26135_.m_6779_(e))
                .stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return f_26050_ != null;
    }

    @Override public void m_8056_() { f_26137_ = f_26050_; super.m_8056_(); } // start: the mob targets it
}
