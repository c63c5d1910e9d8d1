/*
 * Declares the mod's sound events in a deferred register under the goeciamod namespace. register
 * must be called with an event bus during setup, so that FURFUR_SUMMON exists before anything
 * calls get on it. Its registry name and its sound location are both goeciamod:furfur_summon.
 */
package com.Welmetro.goeciamod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "goeciamod");

    public static final RegistryObject<SoundEvent> FURFUR_SUMMON = SOUND_EVENTS.register("furfur_summon",
            () -> SoundEvent.m_262824_(new ResourceLocation("goeciamod", "furfur_summon")));

    private ModSounds() {
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
