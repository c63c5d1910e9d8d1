/*
 * Defines a melee demon mob whose GeckoLib model always loops one walk animation, with stronger
 * corruption numbers than the base demon. The goals set in m_8099_ and the attributes from
 * createAttributes decide how it fights. The inherited m_7327_ from DemonEntity reads
 * extraDamagePerCorruptionPoint to add bonus damage when it hits a player. The cache field is
 * created once per instance and handed to GeckoLib through getAnimatableInstanceCache.
 */
package com.Welmetro.goeciamod.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class InsectDemon extends DemonEntity implements GeoEntity, FlyingAnimal{
    /**
     * One animation cache per entity instance, built from this object when it is constructed and
     * returned by every getAnimatableInstanceCache call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public InsectDemon(EntityType<? extends InsectDemon> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 10;
    }

    @Override
    public @NotNull MobType m_6336_() {
        return MobType.f_21642_;
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers take precedence in the selector; RandomLookAroundGoal and
        // LookAtPlayerGoal below share priority 3.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Runs from Phantoms that come within 6 blocks, using speed modifiers of 1.5 or 1.8 while
        // fleeing.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Phantom.class, 6F, 1.5D, 1.8F));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this,1.0,true));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 11.0F));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this,1));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // The true flag requires line of sight before the nearest Player is chosen as a target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));

    }

    public static AttributeSupplier createAttributes(){
        // Starts from the inherited Monster attribute builder and overrides five attributes on top
        // of it.
        return DemonEntity.m_33035_()
                .m_22268_(Attributes.f_22276_,40)
                .m_22268_(Attributes.f_22281_,7)
                .m_22268_(Attributes.f_22277_, 32.0F)
                .m_22268_(Attributes.f_22284_,3)
                .m_22268_(Attributes.f_22279_,0.5f)
                .m_22265_();
    }

    @Override
    public boolean m_29443_(){
        // Satisfies FlyingAnimal with a constant false, so the flying state is never reported,
        // however the mob moves.
        return false;
    }

    @Override
    public int corruptionOnKill() {
        // Replaces the base value of 1; callers of corruptionOnKill decide how the count is
        // applied.
        return 10;
    }

    @Override
    public float extraDamagePerCorruptionPoint() {
        // Read by DemonEntity.m_7327_ after a successful hit on a player: at corruption 10 the
        // bonus is 10 × 0.15 = 1.5 extra damage, against 0.5 at the base rate of 0.05.
        return 0.15F;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // With a 10-tick transition, this controller sets the walk loop on every evaluation and
        // never consults shouldPlayWalkAnimation, so the walk plays even while the mob stands
        // still.
        controllers.add(new AnimationController<>(this,"idle_insect_demon_controller",10,state -> {
            state.setAnimation(RawAnimation.begin().thenLoop("insectdemon.model.walk"));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
