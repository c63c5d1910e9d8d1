// Stand-in for TerraBlender's Region: a named, weighted region whose biome points are collected when asked.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public abstract class Region {
    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;
    // addBiomeSimilar calls (vanilla biome, new biome): without the vanilla climate table no points are made for them
    public final List<Pair<ResourceKey<Biome>, ResourceKey<Biome>>> similarBiomes = new ArrayList<>();

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public ResourceLocation getName() { return name; }
    public RegionType getType() { return type; }
    public int getWeight() { return weight; }

    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
    }

    // only the replaced points are emitted: the stand-in has no vanilla overworld table to start from
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        builder.replaced.forEach(mapper);
    }

    protected void addBiomeSimilar(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, ResourceKey<Biome> similar, ResourceKey<Biome> biome) {
        similarBiomes.add(Pair.of(similar, biome));
    }

    // host-side: run addBiomes and return the (point, biome) pairs it made
    public List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> collectBiomes(Registry<Biome> registry) {
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> out = new ArrayList<>();
        similarBiomes.clear();
        addBiomes(registry, out::add);
        return out;
    }

    public static class ModifiedVanillaOverworldBuilder {
        private final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> replaced = new ArrayList<>();

        public void replaceBiome(Climate.ParameterPoint point, ResourceKey<Biome> biome) { replaced.add(Pair.of(point, biome)); }
    }
}
