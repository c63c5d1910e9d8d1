// Stand-in for EMI's EmiRecipeCategory: an id and an icon.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
    public final ResourceLocation id;
    public final EmiIngredient icon;

    public EmiRecipeCategory(ResourceLocation id, EmiIngredient icon) {
        this.id = id;
        this.icon = icon;
    }
}
