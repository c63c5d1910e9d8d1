// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/<ns>/advancements/**.json on the classpath.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        RecipeManager.forEachData("advancements", (id, e) -> {
            JsonObject json = e.getAsJsonObject();
            List<List<String>> reqs = new ArrayList<>();
            if (json.has("requirements")) for (JsonElement g : json.getAsJsonArray("requirements")) reqs.add(g.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList());
            else for (String c : json.getAsJsonObject("criteria").keySet()) reqs.add(List.of(c));
            advancements.put(id, new Advancement(id, reqs));
        });
    }

    @Nullable public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); } // getAdvancement
}
