/*
 * Defines a boss of the DemonEarl boss type that adds a special strike, limited by a cooldown, to
 * its melee hits and registers GeckoLib animation controllers. When a normal hit on a living
 * target succeeds and the cooldown is at zero, it deals extra damage, lifts the target upward and
 * plays a sound, then sets the cooldown to 100. The update override lowers that cooldown by one
 * per call, so the attack path and the update share only this counter.
 */
package com.Welmetro.goeciamod.entity.monster.bosses.furfur;

import com.Welmetro.goeciamod.entity.monster.bosses.DemonBossTypes;
import com.Welmetro.goeciamod.entity.monster.bosses.GoetiaBossEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FurfurBoss extends GoetiaBossEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Starting at zero means the first successful hit on a living target always triggers the
     * special strike.
     */
    private int specialAttackCooldown = 0;
    private static final int SPECIAL_ATTACK_INTERVAL = 100; // cada 100 ticks
    private static final double SPECIAL_ATTACK_MULTIPLIER = 2.0;

    public FurfurBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel, DemonBossTypes.DemonEarl);
    }

    @Override
    public void m_8107_() {
        // The parent update runs first; the counter then stops at zero rather than going negative.
        super.m_8107_();
        if (specialAttackCooldown > 0) {
            specialAttackCooldown--;
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The special strike piggybacks on this result, so a missed or cancelled hit never
        // consumes the cooldown.
        boolean success = super.m_7327_(target); // Realiza el ataque normal

        if (success && target instanceof LivingEntity livingTarget) {
            if (specialAttackCooldown <= 0) {
                performSpecialAttack(livingTarget);
                // After a trigger, 100 update calls must pass before the next successful hit can
                // trigger again.
                specialAttackCooldown = SPECIAL_ATTACK_INTERVAL; // Reinicia el cooldown del ataque especial
            }
        }
        return success;
    }


    private void performSpecialAttack(LivingEntity target) {
        // Ataque especial: daño adicional y levantamiento

        // Aplicar daño adicional
        float damage = (float) (this.m_21051_(Attributes.f_22281_).m_22115_() * SPECIAL_ATTACK_MULTIPLIER);
        // Extra damage is twice the attack attribute, so a value of 8 adds 16 on top of the normal
        // hit, once the hurt-immunity window of that hit is cleared.
        target.f_19802_ = 0;
        // The source is built from this boss, and the extra damage is dealt as a separate hit
        // after the normal one.
        target.m_6469_(this.m_269291_().m_269333_(this), damage); // Aplica el daño

        // Levantar al objetivo (10 bloques + aleatorio)
        double newY = target.m_20186_() + 10 + f_19796_.m_188503_(6);
        // X and Z are kept, so the target is moved straight up from where it stood.
        target.m_6021_(target.m_20185_(), newY, target.m_20189_());

        // Passing null as the player plays the sound at the boss's block position for every nearby
        // listener, in the hostile category.
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11668_, SoundSource.HOSTILE, 1.0F, 1.0F);
    }






    private PlayState attackPredicate(AnimationState<FurfurBoss> state) {
        // The inherited f_20911_ flag is cleared whenever it is found set, and the controller
        // keeps playing either way.
        if (f_20911_) {
            f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    private PlayState predicate(AnimationState<FurfurBoss> state) {
        // Both branches return CONTINUE, so this controller keeps playing whether or not the boss
        // moves.
        if (state.isMoving()) {
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Both controllers use a transition length of 0 and read the shared cache returned below.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
