// Stand-in for Minecraft's LevelStem: a dimension's generator, read from data/<ns>/dimension/<name>.json (its "type" is not kept).
package net.minecraft.world.level.dimension;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import javax.annotation.Nullable;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public record LevelStem(ChunkGenerator generator) {
    public static final Codec<LevelStem> CODEC = ChunkGenerator.f_62136_.fieldOf("generator").codec().xmap(LevelStem::new, LevelStem::generator);

    // host: the dimension file shipped for this level, decoded through the game's registries; null when none is shipped
    @Nullable
    public static LevelStem load(ResourceKey<Level> dimension) {
        String path = "data/" + dimension.m_135782_().m_135827_() + "/dimension/" + dimension.m_135782_().m_135815_() + ".json";
        try (InputStream in = LevelStem.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            return CODEC.parse(RegistryOps.m_255058_(JsonOps.INSTANCE, RegistrySetBuilder.LOOKUP),
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getOrThrow(false, e -> {});
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
