/*
 * Shows a SmashingRecipe in EMI over the smashing table GUI texture, with three input slots, one
 * large output slot and an animated progress arrow. The constructor copies the recipe's first
 * three ingredients and its result, and addWidgets places them at fixed GUI coordinates.
 */
package com.Welmetro.goeciamod.compat.emi;

import com.Welmetro.goeciamod.recipe.SmashingRecipe;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;

public class SmashingEmiRecipe extends BasicEmiRecipe {
    private static final ResourceLocation TEXTURE = new ResourceLocation("goeciamod", "textures/gui/smashing_table.png");
    private static final ResourceLocation FURNACE_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/furnace.png");
    private static final int PROGRESS_X = 102;
    private static final int PROGRESS_Y = 49;
    private static final int PROGRESS_WIDTH = 24;
    private static final int PROGRESS_HEIGHT = 17;
    private final SmashingRecipe recipe;

    public SmashingEmiRecipe(SmashingRecipe recipe) {
        // Reuses the recipe's own id; 176x84 matches the texture region drawn in addWidgets.
        super(GoeciaEmiPlugin.SMASHING_CATEGORY, recipe.m_6423_(), 176, 84);
        this.recipe = recipe;

        // Reads ingredient indices 0 to 2, so the ingredient list needs at least three entries or
        // get throws IndexOutOfBoundsException.
        this.inputs.add(EmiIngredient.of(recipe.m_7527_().get(0)));
        this.inputs.add(EmiIngredient.of(recipe.m_7527_().get(1)));
        this.inputs.add(EmiIngredient.of(recipe.m_7527_().get(2)));
        this.outputs.add(EmiStack.of(recipe.m_8043_(RegistryAccess.f_243945_)));
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // Draws the 176x84 top-left region of a 256x256 sheet at 1:1.
        widgets.addTexture(TEXTURE, 0, 0, 176, 84, 0, 0, 176, 84, 256, 256);
        widgets.addSlot(this.inputs.get(0), 10, 47);
        widgets.addSlot(this.inputs.get(1), 32, 47);
        widgets.addSlot(this.inputs.get(2), 75, 47);
        // Large output slot; recipeContext links it to this recipe.
        widgets.addSlot(this.outputs.get(0), 134, 43).large(true).recipeContext(this);
        // Arrow cut from the furnace sheet at UV 176,14, size 24x17. The cycle lasts craftingTime
        // × 50 ms and never less than 20 ms, e.g. 40 gives 2000 ms and 0 gives 20 ms.
        widgets.addAnimatedTexture(FURNACE_TEXTURE, PROGRESS_X, PROGRESS_Y, PROGRESS_WIDTH, PROGRESS_HEIGHT, 176, 14, 24, 17, 256, 256, Math.max(20, this.recipe.getCraftingTime() * 50), true, false, false);
    }
}
