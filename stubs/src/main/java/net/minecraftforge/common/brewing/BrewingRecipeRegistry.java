// Stand-in for Forge's BrewingRecipeRegistry: the list of brewing rules, asked in order for an output.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> RECIPES = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) { return RECIPES.add(recipe); }

    public static List<IBrewingRecipe> getRecipes() { return java.util.Collections.unmodifiableList(RECIPES); }

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return addRecipe(new BrewingRecipe(input, ingredient, output));
    }

    /** Output of the first rule that gives one, else the empty stack. */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Forge also returns empty unless the input count is 1.
        if (input.m_41619_() || ingredient.m_41619_()) return ItemStack.f_41583_; // isEmpty
        for (IBrewingRecipe r : RECIPES) {
            ItemStack out = r.getOutput(input, ingredient);
            if (!out.m_41619_()) return out;
        }
        return ItemStack.f_41583_;
    }
}
