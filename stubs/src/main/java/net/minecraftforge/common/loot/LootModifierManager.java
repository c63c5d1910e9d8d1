// Stand-in for Forge's LootModifierManager: reads data/forge/loot_modifiers/global_loot_modifiers.json and decodes each entry by its "type" codec.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootModifierManager {
    private static List<IGlobalLootModifier> modifiers;

    private LootModifierManager() {}

    /** The modifiers listed by every global_loot_modifiers.json on the classpath (read once, after registration). */
    public static synchronized List<IGlobalLootModifier> modifiers() {
        // This stub reads the list once and keeps it, while Forge rebuilds it on each datapack
        // reload.
        if (modifiers == null) modifiers = Collections.unmodifiableList(load());
        return modifiers;
    }

    private static List<IGlobalLootModifier> load() {
        Set<ResourceLocation> entries = new LinkedHashSet<>();
        Map<ResourceLocation, JsonElement> files = new HashMap<>();
        RecipeManager.forEachData("loot_modifiers", (id, json) -> {
            if (!id.toString().equals("forge:global_loot_modifiers")) { files.putIfAbsent(id, json); return; }
            JsonObject list = json.getAsJsonObject();
            if (list.has("replace") && list.get("replace").getAsBoolean()) entries.clear();
            for (JsonElement e : list.getAsJsonArray("entries")) entries.add(new ResourceLocation(e.getAsString()));
        });
        List<IGlobalLootModifier> out = new ArrayList<>();
        for (ResourceLocation id : entries) {
            JsonElement json = files.get(id);
            // A missing or undecodable entry throws in this stub, while Forge logs the error and
            // leaves that modifier out.
            if (json == null) throw new IllegalStateException("Missing loot modifier " + id);
            ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type);
            if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + type + " in " + id);
            out.add(codec.parse(JsonOps.INSTANCE, json).getOrThrow(false, msg -> {}));
        }
        return out;
    }
}
