/*
 * Constant food property sets for the apple items, each built with the same builder chain. Plain
 * variants use an int value of 2, a float of 1 and effects lasting 5000 ticks. Enchanted variants
 * double these to 4, 2 and 10000 ticks and mostly raise the amplifier from 1 to 2. Each effect is
 * given as a supplier that makes a new MobEffectInstance, with a chance of 1f, so it applies every
 * time the food is eaten.
 */
package com.Welmetro.goeciamod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {

    /**
     * 5000 ticks is 250 seconds at 20 ticks per second; amplifier 1 is the second effect level,
     * since amplifiers count from 0.
     */
    public static final FoodProperties JUMP_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19603_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    /**
     * 10000 ticks gives 500 seconds, and amplifier 2 is the third level.
     */
    public static final FoodProperties ENCHANTED_JUMP_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19603_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties NIGHT_VISION_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19611_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    /**
     * Unlike the other enchanted variants, this one keeps amplifier 1 and changes only the
     * duration and the first two builder values.
     */
    public static final FoodProperties ENCHANTED_NIGHT_VISION_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19611_, 10000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties WATER_BREATHING_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties ENCHANTED_WATER_BREATHING_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties INVISIBILITY_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19609_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties ENCHANTED_INVISIBILITY_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19609_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties SLOW_FALLING_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19591_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties ENCHANTED_SLOW_FALLING_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19591_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties SPEED_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties ENCHANTED_SPEED_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties FIRE_RESISTANCE_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties ENCHANTED_FIRE_RESISTANCE_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties BOOST_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 5000, 1), 1f)
            .m_38765_().m_38767_();

    public static final FoodProperties ENCHANTED_BOOST_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 10000, 2), 1f)
            .m_38765_().m_38767_();

    /**
     * Applies three effects at once, with amplifiers 5, 2 and 10, all for 5000 ticks.
     */
    public static final FoodProperties DARK_APPLE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19594_, 5000, 5), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19615_, 5000, 2), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19616_, 5000, 10), 1f)
            .m_38765_().m_38767_();

    /**
     * The first two effects rise to amplifiers 7 and 4 for 10000 ticks, while the third rises to
     * 15 but keeps the 5000-tick duration.
     */
    public static final FoodProperties ENCHANTED_DARK_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19594_, 10000, 7), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19615_, 10000, 4), 1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19616_, 5000, 15), 1f)
            .m_38765_().m_38767_();
}
