// Stand-in for Minecraft's Structure: its settings, the generation point it finds and its type.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.function.Function;

public abstract class Structure {
    protected final StructureSettings f_226555_; // settings

    protected Structure(StructureSettings settings) { this.f_226555_ = settings; }

    /**
     * Minecraft's codec reads the settings; this one decodes nothing.
     */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> factory) { // simpleCodec
        return Codec.unit(() -> factory.apply(new StructureSettings())); // the settings hold no data here
    }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context); // findGenerationPoint
    public abstract StructureType<?> m_213658_(); // type

    public record StructureSettings() {
    }

    public record GenerationContext() {
    }

    public record GenerationStub() {
    }
}
