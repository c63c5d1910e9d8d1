// Stand-in for EMI's BasicEmiRecipe: a recipe keeping its category and input/catalyst/output lists.
package dev.emi.emi.api.recipe;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import net.minecraft.resources.ResourceLocation;

public abstract class BasicEmiRecipe implements EmiRecipe {
    protected final EmiRecipeCategory category;
    protected final List<EmiIngredient> inputs = new ArrayList<>();
    protected final List<EmiIngredient> catalysts = new ArrayList<>();
    protected final List<EmiStack> outputs = new ArrayList<>();

    /**
     * The id, width and height are dropped in this stub, while EMI's BasicEmiRecipe keeps them.
     */
    public BasicEmiRecipe(EmiRecipeCategory category, ResourceLocation id, int width, int height) {
        this.category = category;
    }

    public EmiRecipeCategory getCategory() { return category; }
    public List<EmiStack> getOutputs() { return outputs; }
}
