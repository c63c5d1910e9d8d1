/*
 * Creates a Forge DeferredRegister for Registries.f_256783_ in the goeciamod namespace with one
 * entry, veinstone_end. Its supplier returns VeinstoneEndChunkGenerator.CODEC when the registry
 * fills.
 */
package com.Welmetro.goeciamod.world.biome.end;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModEndChunkGenerators {
    public static final DeferredRegister<Codec<? extends ChunkGenerator>> CHUNK_GENERATORS =
            DeferredRegister.create(Registries.f_256783_, "goeciamod");

    public static final RegistryObject<Codec<? extends ChunkGenerator>> VEINSTONE_END =
            CHUNK_GENERATORS.register("veinstone_end", () -> VeinstoneEndChunkGenerator.CODEC);

    private ModEndChunkGenerators() {
    }

    /**
     * Must be called with the mod event bus, or the entry is never registered.
     */
    public static void register(IEventBus eventBus) {
        CHUNK_GENERATORS.register(eventBus);
    }
}
