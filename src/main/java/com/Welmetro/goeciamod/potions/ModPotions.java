/*
 * Declares the mod's potions on a DeferredRegister under the "goeciamod" namespace. Each Potion is
 * built lazily by its supplier once the register is attached to the mod event bus through
 * register(). The suppliers call ModEffects getters, so those effects must exist by the time the
 * potion suppliers run.
 */
package com.Welmetro.goeciamod.potions;

import com.Welmetro.goeciamod.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<Potion> MOD_POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "goeciamod");

    /**
     * This potion gives DEAD_OMEN for 200 ticks at amplifier 0.
     */
    public static final RegistryObject<Potion> DEATH_POTION = MOD_POTIONS.register("death_potion",
            () -> new Potion(new MobEffectInstance(ModEffects.DEAD_OMEN.get(), 200, 0)));



    /**
     * The three diminisher potions share a duration of 1 tick and differ only in amplifier: 0, 1
     * and 2.
     */
    public static final RegistryObject<Potion> CORRUPTION_DIMINISHER_I =
            MOD_POTIONS.register("corruption_diminisher_i",
                    () -> new Potion(new MobEffectInstance(ModEffects.CORRUPTION_DIMINISHER.get(), 1, 0)));

    public static final RegistryObject<Potion> CORRUPTION_DIMINISHER_II =
            MOD_POTIONS.register("corruption_diminisher_ii",
                    () -> new Potion(new MobEffectInstance(ModEffects.CORRUPTION_DIMINISHER.get(), 1, 1)));

    public static final RegistryObject<Potion> CORRUPTION_DIMINISHER_III =
            MOD_POTIONS.register("corruption_diminisher_iii",
                    () -> new Potion(new MobEffectInstance(ModEffects.CORRUPTION_DIMINISHER.get(), 1, 2)));



    /**
     * This must be called on the mod event bus before any of the RegistryObject.get() calls above
     * can resolve.
     */
    public static void register(IEventBus eventbus) {
        MOD_POTIONS.register(eventbus);
    }
}
