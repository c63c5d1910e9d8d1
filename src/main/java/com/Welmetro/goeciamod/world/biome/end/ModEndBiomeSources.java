/*
 * Creates a Forge DeferredRegister for Registries.f_256826_ in the goeciamod namespace with one
 * entry, veinstone_end_regions. Its supplier returns VeinstoneEndBiomeSource.CODEC when the
 * registry fills.
 */
package com.Welmetro.goeciamod.world.biome.end;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModEndBiomeSources {
    public static final DeferredRegister<Codec<? extends BiomeSource>> BIOME_SOURCES =
            DeferredRegister.create(Registries.f_256826_, "goeciamod");

    public static final RegistryObject<Codec<? extends BiomeSource>> VEINSTONE_END_REGIONS =
            BIOME_SOURCES.register("veinstone_end_regions", () -> VeinstoneEndBiomeSource.CODEC);

    private ModEndBiomeSources() {
    }

    /**
     * Must be called with the mod event bus, or the entry is never registered.
     */
    public static void register(IEventBus eventBus) {
        BIOME_SOURCES.register(eventBus);
    }
}
