// Stand-in for Minecraft's TagLoader: binds data/<ns>/tags/<registry dir>/**.json ("values", "#tag" refs, "replace") on the registries.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

public final class TagLoader {
    private TagLoader() {}

    // host-side: (re)load every tag file on the classpath, as a server does when its datapacks load
    public static void loadAll() {
        Map<Registry<?>, Map<ResourceLocation, Set<String>>> found = new HashMap<>();
        RecipeManager.forEachData("tags", (id, json) -> {
            Registry<?> reg = null; String dir = "";
            for (Registry<?> r : Registry.all()) {
                String d = dir(r.m_123023_().m_135782_().m_135815_());
                if (id.m_135815_().startsWith(d + "/") && d.length() > dir.length()) { reg = r; dir = d; }
            }
            if (reg == null) return;
            JsonObject o = json.getAsJsonObject();
            Set<String> vals = found.computeIfAbsent(reg, r -> new HashMap<>())
                    .computeIfAbsent(new ResourceLocation(id.m_135827_(), id.m_135815_().substring(dir.length() + 1)), t -> new LinkedHashSet<>());
            if (o.has("replace") && o.get("replace").getAsBoolean()) vals.clear();
            // Object entries give only their "id" here, and their "required" flag is ignored.
            for (JsonElement e : o.getAsJsonArray("values")) vals.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
        });
        found.forEach(TagLoader::bind);
    }

    private static String dir(String registryPath) { // the legacy plural folders, else the registry's own path
        return switch (registryPath) {
            case "block", "item", "entity_type", "fluid", "game_event" -> registryPath + "s";
            default -> registryPath;
        };
    }

    private static <T> void bind(Registry<T> reg, Map<ResourceLocation, Set<String>> tags) {
        for (ResourceLocation tag : tags.keySet()) {
            Set<T> values = new LinkedHashSet<>();
            resolve(reg, tags, tag, values, new HashSet<>());
            reg.bindTag(TagKey.m_203882_(reg.m_123023_(), tag), values);
        }
    }

    private static <T> void resolve(Registry<T> reg, Map<ResourceLocation, Set<String>> tags, ResourceLocation tag, Set<T> out, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) return;
        for (String v : tags.getOrDefault(tag, Set.of())) {
            // An unknown id or an undefined #tag silently adds nothing here, while in Minecraft a
            // missing required reference makes the tag fail to load with a logged error.
            if (v.startsWith("#")) resolve(reg, tags, new ResourceLocation(v.substring(1)), out, seen);
            else reg.m_203636_(ResourceKey.m_135785_(reg.m_123023_(), new ResourceLocation(v))).ifPresent(h -> out.add(h.m_203334_()));
        }
    }
}
