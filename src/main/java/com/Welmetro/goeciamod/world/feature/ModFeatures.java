/*
 * Sets up a deferred register for world-generation features under the "goeciamod" namespace. It
 * holds one entry, which constructs an EndBiomeSurfaceFeature. ModOreConfiguredFeatures.bootstrap
 * calls END_BIOME_SURFACE.get(), so register must have attached the register to the bus before
 * that.
 */
package com.Welmetro.goeciamod.world.feature;

import com.Welmetro.goeciamod.world.feature.custom.EndBiomeSurfaceFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "goeciamod");

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> END_BIOME_SURFACE =
            FEATURES.register("end_biome_surface", () -> new EndBiomeSurfaceFeature(NoneFeatureConfiguration.f_67815_));

    private ModFeatures() {
    }

    /**
     * Call this once during mod construction. Entries are created only when the bus fires the
     * registry event.
     */
    public static void register(IEventBus eventBus) {
        FEATURES.register(eventBus);
    }
}
