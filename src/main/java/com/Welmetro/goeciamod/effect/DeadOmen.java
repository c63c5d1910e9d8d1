/*
 * Deals Float.MAX_VALUE damage to the affected entity through m_6469_ when its instance of this
 * effect has an m_19557_() value of 1. It skips all work while the level's f_46443_ flag is set.
 */
package com.Welmetro.goeciamod.effect;

import java.util.Objects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class DeadOmen extends MobEffect {


    /**
     * The constructor is protected, so instances come from this package, as in ModEffects, or from
     * a subclass.
     */
    protected DeadOmen(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if(entity.m_9236_().f_46443_) return;
        // requireNonNull throws NullPointerException if m_21124_ returns no instance of this
        // effect for the entity.
        if(Objects.requireNonNull(entity.m_21124_(this)).m_19557_() == 1)
                entity.m_6469_(entity.m_9236_().m_269111_().m_269425_(), Float.MAX_VALUE);
    }

    @Override
    public boolean m_6584_(int pTick, int pAmplifier) {
        return true;
    }
}
