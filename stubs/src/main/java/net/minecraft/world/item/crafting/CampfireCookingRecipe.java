// Stand-in for Minecraft's CampfireCookingRecipe: one ingredient cooked into a result over a cooking time.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Has no group or cooking category, unlike the game's AbstractCookingRecipe.
 */
public class CampfireCookingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    /**
     * Kept but not readable here; the game exposes it through getExperience.
     */
    private final float experience;
    private final int cookingTime;

    public CampfireCookingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.id = id; this.ingredient = ingredient; this.result = result; this.experience = experience; this.cookingTime = cookingTime;
    }

    public int m_43753_() { return cookingTime; } // getCookingTime

    @Override public boolean m_5818_(Container c, Level level) { return ingredient.test(c.m_8020_(0)); }
    @Override public ItemStack m_5874_(Container c, RegistryAccess access) { return result.m_41777_(); }
    @Override public boolean m_8004_(int w, int h) { return true; }
    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeSerializer<?> m_7707_() { return null; } // the stand-in reads no vanilla recipe files
    @Override public RecipeType<?> m_6671_() { return RecipeType.f_44111_; }
    @Override public NonNullList<Ingredient> m_7527_() { return NonNullList.m_122783_(Ingredient.f_43901_, ingredient); }
}
