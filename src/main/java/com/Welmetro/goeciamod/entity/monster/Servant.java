/*
 * A GeckoLib-animated DemonEntity that fights players and villagers in melee and equips a sword it
 * finds on the ground. Its goals and attribute values set the behaviour, while m_8107_ scans for
 * sword items each tick and hands each match to m_7581_, which fills an empty main hand and then
 * calls m_146870_ on the ground item. A successful hit in m_7327_ fires a one-shot animation on
 * the "attack" controller, which registerControllers sets up beside a controller that loops walk
 * or idle. The two corruption methods override per-type numbers declared by DemonEntity.
 */
package com.Welmetro.goeciamod.entity.monster;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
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
import net.minecraft.world.entity.npc.Villager;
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

public class Servant extends DemonEntity implements GeoEntity {
    /**
     * Loops for as long as the movement controller keeps choosing it; the key must exist in the
     * entity's animation resource.
     */
    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("animation.servant.idle");
    private static final RawAnimation WALK_ANIMATION = RawAnimation.begin().thenLoop("animation.servant.walk");
    /**
     * Played once instead of looped, so it runs for each triggerAnim call and then ends.
     */
    private static final RawAnimation ATTACK_ANIMATION = RawAnimation.begin().thenPlay("animation.servant.attack");
    /**
     * Per-instance animation state that GeckoLib reads through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public Servant(EntityType<? extends DemonEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Experience dropped on death
        this.f_21364_ = 20;
    }

    @Override
    protected void m_8099_() {
        // Move AI goals
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priority 2 outranks the look and stroll goals at 3 and 4; speed 0.6 with true keeps the
        // chase going after the target drops out of sight.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 0.6, true));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // Shares priority 3 with the random look goal, so neither outranks the other; players are
        // watched from up to 11 blocks.
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 11f));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.6));

        // Target AI goals with priorities
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Players and villagers on the next line share priority 2, and both rank below retaliation
        // against an attacker at priority 1.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true));
    }

    public static AttributeSupplier createAttributes() {
        // Starts from DemonEntity's base builder, sets six fixed values on top, and m_22265_ turns
        // them into the finished supplier.
        return DemonEntity.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22284_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22278_, 0.6)
                .m_22265_();
    }

    // Loot table for this entity
    @NotNull
    @Override
    protected ResourceLocation m_7582_() {
        return new ResourceLocation("goeciamod", "entities/servant");
    }

    @Override
    public boolean m_21531_() {
        return true;  // Enable item pickup
    }

    @Override
    public boolean m_7243_(@NotNull ItemStack stack) {
        // Only the item's class is checked, so any SwordItem subclass qualifies whatever its count
        // or enchantments.
        return stack.m_41720_() instanceof SwordItem;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Try to pick up items
        if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_21205_().m_41619_()) {
            // Reached only while the level's f_46443_ is false, m_6084_ holds and the m_21205_
            // stack reports m_41619_; the box comes from m_20191_ with offsets 1.0, 0.0, 1.0.
            List<ItemEntity> itemsNearby = this.m_9236_().m_45976_(ItemEntity.class, this.m_20191_().m_82377_(1.0D, 0.0D, 1.0D));
            for (ItemEntity itemEntity : itemsNearby) {
                // Item entities failing m_6084_, holding an m_41619_ stack or carrying no sword
                // are skipped.
                if (itemEntity.m_6084_() && !itemEntity.m_32055_().m_41619_() && m_7243_(itemEntity.m_32055_())) {
                    // Once the first sword fills MAINHAND, the slot check in m_7581_ rejects the
                    // rest of this list, so one pass takes at most one sword.
                    m_7581_(itemEntity);
                }
            }
        }
    }

    @Override
    public void m_7581_(@NotNull ItemEntity itemEntity) {
        ItemStack stack = itemEntity.m_32055_();
        // Both checks must pass, so a Servant that already holds something never swaps weapons
        // here.
        if (this.m_7252_(stack) && this.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
            this.m_8061_(EquipmentSlot.MAINHAND, stack);
            this.m_21409_(EquipmentSlot.MAINHAND, 0.0f); // Important: Set drop chance to 0
            // Called only after the stack is in the hand, so a failed check leaves the ground item
            // untouched.
            itemEntity.m_146870_();
        }
    }

    @Override
    public int corruptionOnKill() {
        // 20 for this type, against 15 for SwampImp.
        return 20;
    }

    @Override
    public float extraDamagePerCorruptionPoint() {
        // 0.2 per corruption point, below SwampImp's 0.3.
        return 0.2f;
    }

    @Override
    public boolean m_7327_(@NotNull Entity target) {
        // The parent resolves the hit first, and the animation fires only when it reports success.
        boolean success = super.m_7327_(target);
        if (success && !this.m_9236_().m_5776_()) {
            // Controller name first, animation name second; both must match the "attack" pair
            // registered in registerControllers or nothing plays.
            this.triggerAnim("attack", "attack");
        }
        return success;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller with a 5 tick transition
        controllers.add(new AnimationController<>(this, "movement", 5, state -> {
            // shouldPlayWalkAnimation is inherited and checked again on every animation tick; the
            // 5-tick transition blends each switch.
            if (shouldPlayWalkAnimation()) {
                state.setAnimation(WALK_ANIMATION);
            } else {
                state.setAnimation(IDLE_ANIMATION);
            }
            // CONTINUE keeps whichever loop was just chosen playing.
            return PlayState.CONTINUE;
        }));

        // Action controller with a 2 tick transition for one-time animations
        controllers.add(new AnimationController<>(this, "attack", 2, state -> PlayState.STOP)
                .triggerableAnim("attack", ATTACK_ANIMATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Always returns the same cache made at construction, so GeckoLib keeps one state object
        // per entity.
        return this.cache;
    }
}
