// Stand-in for EMI's BasicEmiRecipe: a recipe with an id, size and input/catalyst/output lists.
package dev.emi.emi.api.recipe;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import net.minecraft.resources.ResourceLocation;

public abstract class BasicEmiRecipe implements EmiRecipe {
    protected final EmiRecipeCategory category;
    protected final ResourceLocation id;
    public final int width, height;
    protected final List<EmiIngredient> inputs = new ArrayList<>();
    protected final List<EmiIngredient> catalysts = new ArrayList<>();
    protected final List<EmiStack> outputs = new ArrayList<>();

    public BasicEmiRecipe(EmiRecipeCategory category, ResourceLocation id, int width, int height) {
        this.category = category;
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public EmiRecipeCategory getCategory() { return category; }
    public ResourceLocation getId() { return id; }
    public List<EmiIngredient> getInputs() { return inputs; }
    public List<EmiIngredient> getCatalysts() { return catalysts; }
    public List<EmiStack> getOutputs() { return outputs; }
}
