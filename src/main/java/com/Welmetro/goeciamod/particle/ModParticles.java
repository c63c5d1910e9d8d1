/*
 * Registers one purple flame particle type through a deferred register tied to the mod id and
 * offers a lookup for it by id. The register must be attached to the event bus through register
 * for the entry to be created. The lookup returns null whenever the registry holds no simple
 * particle under that id.
 */
package com.Welmetro.goeciamod.particle;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "goeciamod");

    /**
     * Must match the name registered below, since the lookup uses this id.
     */
    public static final ResourceLocation PURPLE_FLAME_ID =
            new ResourceLocation("goeciamod", "purple_flame");

    static {
        // Runs on class load and only queues the supplier, so the type is built when the registry
        // event fires.
        PARTICLE_TYPES.register("purple_flame",
                () -> new SimpleParticleType(false));
    }

    @Nullable
    public static SimpleParticleType purpleFlame() {
        // Looked up at call time instead of held in a field, so callers get whatever the registry
        // holds now.
        ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(PURPLE_FLAME_ID);
        return type instanceof SimpleParticleType simpleParticleType ? simpleParticleType : null;
    }

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
