// Stand-in for Minecraft's MobEffect: category, colour and the per-tick / instant hooks.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public void m_6742_(LivingEntity entity, int amplifier) {} // applyEffectTick
    public void m_19461_(Entity source, Entity indirect, LivingEntity entity, int amplifier, double health) { m_6742_(entity, amplifier); } // applyInstantenousEffect
    /**
     * This is always false here, so no effect ever ticks; in Minecraft poison, wither,
     * regeneration and others tick on intervals.
     */
    public boolean m_6584_(int duration, int amplifier) { return false; } // isDurationEffectTick
    public boolean m_8093_() { return false; } // isInstantenous
    public String m_19481_() { ResourceLocation k = BuiltInRegistries.f_256974_.m_7981_(this); return k == null ? "effect.unregistered" : "effect." + k.m_135827_() + "." + k.m_135815_(); } // getDescriptionId
}
