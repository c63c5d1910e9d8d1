// Stand-in for Minecraft's Ingredient: a set of accepted stacks (items, or the items of a tag); json and network forms.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of()); // EMPTY

    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    protected Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) { this.stacks = stacks; this.tags = tags; }

    public static Ingredient m_43929_(ItemLike... items) { // of(items)
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList(), List.of());
    }

    // A stack matches a listed stack by item only (tags are not compared), or an item of a listed tag.
    @Override public boolean test(@Nullable ItemStack s) {
        if (s == null) return false;
        if (m_43947_()) return s.m_41619_();
        for (ItemStack e : stacks) if (s.m_150930_(e.m_41720_())) return true;
        for (TagKey<Item> t : tags) if (s.m_204117_(t)) return true;
        return false;
    }

    /**
     * Rebuilt on each call; the game caches the resolved list.
     */
    public ItemStack[] m_43908_() { // getItems
        List<ItemStack> out = new ArrayList<>(stacks);
        for (TagKey<Item> t : tags)
            for (Holder<Item> h : BuiltInRegistries.f_257033_.m_206058_(t)) out.add(new ItemStack(h.m_203334_()));
        return out.toArray(ItemStack[]::new);
    }

    public boolean m_43947_() { return stacks.isEmpty() && tags.isEmpty(); } // isEmpty

    public static Ingredient m_43917_(@Nullable JsonElement json) { // fromJson: {"item"}, {"tag"} or an array of them
        if (json == null || json.isJsonNull()) throw new JsonParseException("Item cannot be null");
        List<ItemStack> stacks = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            JsonObject o = e.getAsJsonObject();
            // An entry with both tag and item keeps just the tag here; the game rejects it as a
            // parse error.
            if (o.has("tag")) tags.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
            else if (o.has("item")) stacks.add(new ItemStack(ShapedRecipe.itemFromJson(o)));
            else throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
        return new Ingredient(stacks, tags);
    }

    public void m_43923_(FriendlyByteBuf buf) { // toNetwork: the resolved stacks
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) { // fromNetwork
        int n = buf.m_130242_();
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < n; i++) stacks.add(buf.m_130267_());
        return new Ingredient(stacks, List.of());
    }
}
