/*
 * Defines a sword-wielding demon mob that hunts players and villagers, picks up swords it walks
 * over and drives two GeckoLib animation controllers. On each AI step on the server it scans
 * nearby dropped items while its main hand is empty and passes suitable ones to m_7581_, which
 * equips the stack and removes the item entity. Successful hits go through DemonEntity.m_7327_ for
 * the corruption bonus at the base rate and then fire the triggerable attack animation. That
 * trigger only works because the controller and animation names it uses match those registered in
 * registerControllers.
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
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class NetherImp extends DemonEntity implements GeoEntity {
    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("imp.model.idle");
    private static final RawAnimation WALK_ANIMATION = RawAnimation.begin().thenLoop("imp.model.walk");
    /**
     * thenPlay runs once per trigger instead of looping, so the attack controller falls idle again
     * when the swing ends.
     */
    private static final RawAnimation ATTACK_ANIMATION = RawAnimation.begin().thenPlay("imp.model.attack");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NetherImp(EntityType<? extends DemonEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 20;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Chases at speed 0.6, and the true flag keeps it following a target it can no longer see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this,0.6,true));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 11.0F));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this,0.4));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Villagers share priority 2 with players as targets.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Villager.class, true));
    }

    public static AttributeSupplier createAttributes(){
        return DemonEntity.m_33035_()
                .m_22268_(Attributes.f_22276_,60)
                .m_22268_(Attributes.f_22281_,10)
                .m_22268_(Attributes.f_22277_, 32.0F)
                .m_22268_(Attributes.f_22284_,5)
                .m_22268_(Attributes.f_22279_,0.4)
                .m_22265_();
    }

    @Override
    public boolean m_21531_(){
        return true;
    }

    @Override
    public boolean m_7243_(ItemStack stack) {
        // Only SwordItem stacks pass; the scan in m_8107_ uses this test to decide which items
        // reach m_7581_.
        return stack.m_41720_() instanceof SwordItem;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // The scan only runs on the server, while the imp is alive and while its main hand is
        // empty, so an armed imp makes no per-tick entity query.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_21205_().m_41619_()) {
            // The search box is the imp's own bounding box grown by 1.0 on x and z and not at all
            // on y, so only items level with its body are found.
            List<ItemEntity> itemsNearby = this.m_9236_().m_45976_(
                ItemEntity.class, 
                this.m_20191_().m_82377_(1.0, 0.0, 1.0)
            );

            // Several swords can match in one pass, but once the first is equipped the main hand
            // is no longer empty and m_7581_ passes over the rest.
            for (ItemEntity itemEntity : itemsNearby) {
                if (itemEntity.m_6084_() && !itemEntity.m_32055_().m_41619_() && this.m_7243_(itemEntity.m_32055_())) {
                    m_7581_(itemEntity);
                }
            }
        }
    }

    @Override
    public void m_7581_(ItemEntity itemEntity) {
        ItemStack stack = itemEntity.m_32055_();
        if (this.m_7252_(stack)) {
            ItemStack currentWeapon = this.m_6844_(EquipmentSlot.MAINHAND);

            // A held weapon is never swapped; when the hand is occupied the item entity stays
            // where it is.
            if (currentWeapon.m_41619_()) {
                this.m_8061_(EquipmentSlot.MAINHAND, stack);

                this.m_21409_(EquipmentSlot.MAINHAND, 0.0F); // 0% drop chance when naturally picked up

                // The item entity is removed only after the stack is equipped, so the same stack
                // is not both held and lying on the ground.
                itemEntity.m_146870_();
            }
        }
    }

    @Override
    public int corruptionOnKill() {
        // Replaces the base value of 1, while extraDamagePerCorruptionPoint keeps the base 0.05
        // per point.
        return 20;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // super is DemonEntity.m_7327_, so the corruption bonus (for example 20 points × 0.05 =
        // 1.0) has already been dealt before the animation fires; a failed hit triggers nothing.
        boolean result = super.m_7327_(target);
        if (result && !this.m_9236_().m_5776_()) {
            // Only run attack animation on server/host side
            // This will sync to all clients automatically
            this.triggerAnim("attack", "attack");
        }
        return result;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller - walk while moving, idle otherwise
        controllers.add(new AnimationController<>(this, "movement", 5, state -> {
            // shouldPlayWalkAnimation also counts an unfinished path, so slow pathfinding still
            // shows the walk loop; changes blend over 5 ticks.
            if (this.shouldPlayWalkAnimation()) {
                state.setAnimation(WALK_ANIMATION);
            } else {
                state.setAnimation(IDLE_ANIMATION);
            }
            return PlayState.CONTINUE;
        }));

        // The predicate always stops, so this controller plays nothing by itself and runs
        // ATTACK_ANIMATION only when triggerAnim names it; the zero transition starts the swing at
        // once.
        controllers.add(new AnimationController<>(this, "attack", 0, state -> PlayState.STOP)
                .triggerableAnim("attack", ATTACK_ANIMATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
