// Stand-in for Minecraft's NoiseGeneratorSettings: the noise range, default block and fluid and sea level.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(NoiseSettings f_64439_, BlockState f_64440_, BlockState f_64441_, int f_64444_) { // noiseSettings, defaultBlock, defaultFluid, seaLevel
    // CODEC: a holder written as its registry id, read back through the RegistryOps' noise-settings lookup
    public static final Codec<Holder<NoiseGeneratorSettings>> f_64431_ = Codec.of(new Codec.Enc<>() {
        public <T> DataResult<T> encode(com.mojang.serialization.DynamicOps<T> ops, Holder<NoiseGeneratorSettings> h) {
            return h.m_203543_().map(k -> DataResult.success(ops.createString(k.m_135782_().toString())))
                    .orElseGet(() -> DataResult.error(() -> "Inline noise settings are not supported"));
        }
    }, new Codec.Dec<>() {
        // Only a string id is read here, and any ops that are not registry ops fail; Minecraft's
        // codec also accepts noise settings written inline as an object.
        public <T> DataResult<Holder<NoiseGeneratorSettings>> parse(com.mojang.serialization.DynamicOps<T> ops, T in) {
            if (!(ops instanceof RegistryOps<T> r)) return DataResult.error(() -> "Not a registry ops");
            return ops.getStringValue(in).flatMap(id -> r.<NoiseGeneratorSettings>m_255100_(Registries.NOISE_SETTINGS)
                    .flatMap(g -> g.m_254902_(ResourceKey.m_135785_(Registries.NOISE_SETTINGS, new ResourceLocation(id))))
                    .<DataResult<Holder<NoiseGeneratorSettings>>>map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown noise settings " + id)));
        }
    });
}
