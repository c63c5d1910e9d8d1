// Stand-in for EMI's EmiRecipe.
package dev.emi.emi.api.recipe;

import java.util.List;

import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

public interface EmiRecipe {
    EmiRecipeCategory getCategory();

    List<EmiStack> getOutputs();

    void addWidgets(WidgetHolder widgets);
}
