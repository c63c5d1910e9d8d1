// Stand-in for Minecraft's ShapedRecipe: only the json item-stack reader goeciamod uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) { // itemStackFromJson: {"item", "count"?}
        ItemStack s = new ItemStack(itemFromJson(json), json.has("count") ? json.get("count").getAsInt() : 1);
        if (s.m_41613_() < 1) throw new JsonSyntaxException("Invalid output count: " + s.m_41613_());
        return s;
    }

    static Item itemFromJson(JsonObject json) {
        // A missing "item" key throws NullPointerException here, where the game throws
        // JsonSyntaxException.
        String id = json.get("item").getAsString();
        Item air = Items.f_41852_; // the vanilla items register on first use
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        if (item == null || item == air) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }
}
