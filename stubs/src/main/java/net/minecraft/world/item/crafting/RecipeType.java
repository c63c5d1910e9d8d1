// Stand-in for Minecraft's RecipeType: a marker that groups recipes; the vanilla one goeciamod uses is registered.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CampfireCookingRecipe> f_44111_ = m_44119_("campfire_cooking"); // CAMPFIRE_COOKING

    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) { // register
        RecipeType<T> type = new RecipeType<>() {
            @Override public String toString() { return id; }
        };
        return Registry.m_122961_(BuiltInRegistries.f_256990_, new ResourceLocation("minecraft", id), type);
    }
}
