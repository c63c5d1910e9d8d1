// Stand-in for EMI's EmiRegistry: keeps the categories, workstations and recipes plugins add.
package dev.emi.emi.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.crafting.RecipeManager;

public class EmiRegistry {
    public static EmiRegistry current;

    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();

    // host: runs every discovered plugin against a fresh registry
    public static void load(List<EmiPlugin> plugins) {
        current = new EmiRegistry();
        plugins.forEach(p -> p.register(current));
    }

    public void addCategory(EmiRecipeCategory category) {
        categories.add(category);
    }

    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        workstations.computeIfAbsent(category, c -> new ArrayList<>()).add(workstation);
    }

    public void addRecipe(EmiRecipe recipe) {
        recipes.add(recipe);
    }

    public RecipeManager getRecipeManager() {
        return Minecraft.m_91087_().f_91073_.m_7465_();
    }
}
