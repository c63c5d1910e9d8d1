// Stand-in for Minecraft's RecipeManager: recipes read from data json through their serializer, looked up by type.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byName = new LinkedHashMap<>();

    // host-side: replaces the recipes with the given data files (id -> json), skipping broken ones like the game does
    public void load(Map<ResourceLocation, JsonElement> files) {
        byName.clear();
        files.forEach((id, json) -> {
            // Any RuntimeException is skipped here; the game catches only IllegalArgumentException
            // and JsonParseException, and Forge first drops recipes whose conditions fail, which
            // this stub never checks.
            try { byName.put(id, m_44045_(id, json.getAsJsonObject())); }
            catch (RuntimeException e) { System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage()); }
        });
    }

    // host-side: reads every data/<ns>/recipes/**.json on the classpath (directories and jars)
    public RecipeManager loadFromClasspath() {
        Map<ResourceLocation, JsonElement> files = new LinkedHashMap<>();
        forEachData("recipes", files::put);
        load(files);
        // the game's own campfire recipe for the raw food the stand-in holds
        add(new CampfireCookingRecipe(new ResourceLocation("cooked_beef_from_campfire_cooking"), Ingredient.m_43929_(Items.f_42579_), new ItemStack(Items.f_42580_), 0.35F, 600));
        return this;
    }

    // host-side: each data/<ns>/<folder>/**.json on the classpath as (ns:path-without-.json, json); also used for tags
    public static void forEachData(String folder, java.util.function.BiConsumer<ResourceLocation, JsonElement> out) {
        int n = Path.of(folder).getNameCount();
        try {
            for (URL root : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                Path base;
                if (root.getProtocol().equals("jar")) {
                    FileSystem fs;
                    try { fs = FileSystems.newFileSystem(root.toURI(), Map.of()); } catch (FileSystemAlreadyExistsException e) { fs = FileSystems.getFileSystem(root.toURI()); }
                    base = fs.getPath("data");
                } else base = Path.of(root.toURI());
                try (Stream<Path> s = Files.walk(base)) {
                    for (Path p : s.filter(f -> f.toString().endsWith(".json")).toList()) {
                        Path rel = base.relativize(p);
                        // With folder recipes, n is 1: data/ns/recipes/tools/x.json gives rel
                        // ns/recipes/tools/x.json, four names, so it passes and becomes ns:tools/x
                        // once .json is cut.
                        if (rel.getNameCount() < n + 2 || !rel.subpath(1, n + 1).toString().replace('\\', '/').equals(folder)) continue;
                        String path = rel.subpath(n + 1, rel.getNameCount()).toString().replace('\\', '/');
                        out.accept(new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(p)));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("loading data/" + folder, e);
        }
    }

    public void add(Recipe<?> recipe) { byName.put(recipe.m_6423_(), recipe); } // host-side: a recipe made in code (e.g. a vanilla one)

    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) { // fromJson: by "type" serializer
        // A missing type gives a NullPointerException here rather than the game's
        // JsonSyntaxException.
        String type = json.get("type").getAsString();
        RecipeSerializer<?> s = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(type));
        if (s == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return s.m_6729_(id, json);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) { // getAllRecipesFor
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byName.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) { // getRecipeFor
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
