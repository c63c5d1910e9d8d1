/*
 * A GeckoLib-animated DemonEntity that targets only players and picks up swords from the ground.
 * Goals and attributes set its behaviour, m_8107_ looks for nearby swords each tick and routes
 * them to m_7581_, and a successful hit in m_7327_ triggers a one-shot attack animation. Beside
 * Servant, it moves at 0.5 instead of 0.6, watches players from 7 blocks instead of 11, sets five
 * attribute values instead of six, has no loot table override, and starts its attack animation
 * with no transition.
 */
package com.Welmetro.goeciamod.entity.monster;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SwampImp extends DemonEntity implements GeoEntity {
    /**
     * Keys use the "imp.model" prefix, so they must exist under that name in the imp's animation
     * resource.
     */
    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("imp.model.idle");
    private static final RawAnimation WALK_ANIMATION = RawAnimation.begin().thenLoop("imp.model.walk");
    /**
     * thenPlay runs this once per trigger instead of looping.
     */
    private static final RawAnimation ATTACK_ANIMATION = RawAnimation.begin().thenPlay("imp.model.attack");
    /**
     * Holds this imp's GeckoLib animation state, handed out unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SwampImp(EntityType<? extends DemonEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 20; // Experience dropped on death
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Speed 0.5 matches the stroll goal below; true lets the chase continue after line of
        // sight is lost.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.5, true));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // Shares priority 3 with random looking, so the two compete on equal terms.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 7f));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.5));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Only players are picked as nearest targets, though HurtByTargetGoal at priority 1 still
        // turns the imp on any attacker first.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier createAttributes() {
        // Five values on top of DemonEntity's base builder; unlike Servant, no value is set for
        // Attributes.f_22278_.
        return DemonEntity.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22284_, 2.0)
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22265_();
    }

    @Override
    public boolean m_21531_() {
        return true;
    }

    @Override
    public boolean m_7243_(@NotNull ItemStack stack) {
        // Any SwordItem qualifies; all other items are refused.
        return stack.m_41720_() instanceof SwordItem;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Scans only while the level's f_46443_ is false, m_6084_ is true and the m_21205_ stack
        // reports m_41619_, so an armed imp stops looking.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_21205_().m_41619_()) {
            List<ItemEntity> itemsNearby = this.m_9236_().m_45976_(ItemEntity.class, this.m_20191_().m_82377_(1.0D, 0.0D, 1.0D));
            for (ItemEntity itemEntity : itemsNearby) {
                if (itemEntity.m_6084_() && !itemEntity.m_32055_().m_41619_() && m_7243_(itemEntity.m_32055_())) {
                    // After the first sword lands in MAINHAND, m_7581_ refuses the rest of the
                    // list, limiting each pass to one pickup.
                    m_7581_(itemEntity);
                }
            }
        }
    }

    @Override
    public void m_7581_(@NotNull ItemEntity itemEntity) {
        ItemStack stack = itemEntity.m_32055_();
        // If either check fails, the ItemEntity is left as it is.
        if (this.m_7252_(stack) && this.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
            this.m_8061_(EquipmentSlot.MAINHAND, stack);
            this.m_21409_(EquipmentSlot.MAINHAND, 0.0f); // Important: Set drop chance to 0
            // Runs only after the stack is in the hand, so a failed check never calls m_146870_ on
            // the ground item.
            itemEntity.m_146870_();
        }
    }

    @Override
    public int corruptionOnKill() {
        // 15, five less than Servant's value.
        return 15;
    }

    @Override
    public float extraDamagePerCorruptionPoint() {
        // 0.3, above Servant's 0.2.
        return 0.3f;
    }

    @Override
    public boolean m_7327_(@NotNull Entity target) {
        boolean success = super.m_7327_(target);
        if (success && !this.m_9236_().m_5776_()) {
            // Controller and animation names must match the "attack" pair registered in
            // registerControllers.
            this.triggerAnim("attack", "attack");
        }
        return success;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller with a 5 tick transition
        controllers.add(new AnimationController<>(this, "movement", 5, state -> {
            // Checked again on every animation tick; the 5-tick transition smooths switches
            // between the walk and idle loops.
            if (shouldPlayWalkAnimation()) {
                state.setAnimation(WALK_ANIMATION);
            } else {
                state.setAnimation(IDLE_ANIMATION);
            }
            // CONTINUE keeps the chosen loop running until the next check swaps it.
            return PlayState.CONTINUE;
        }));

        // Action controller without transition for one-time animations
        controllers.add(new AnimationController<>(this, "attack", 0, state -> PlayState.STOP)
                .triggerableAnim("attack", ATTACK_ANIMATION));

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
