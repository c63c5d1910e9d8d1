/*
 * Shows each SmashingRecipe in JEI as three input slots and one output, drawn over the mod's
 * smashing table texture with an animated furnace-style arrow. setRecipe fills the slots from the
 * recipe's ingredient list and result. draw repaints the texture and the arrow on each frame from
 * the clock, so the animation keeps no state. GoeciaJeiPlugin builds the category with an icon
 * stack and adds recipes under RECIPE_TYPE.
 */
package com.Welmetro.goeciamod.compat.jei;

import com.Welmetro.goeciamod.recipe.SmashingRecipe;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class SmashingTableRecipeCategory implements IRecipeCategory<SmashingRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("goeciamod", "smashing");
    public static final RecipeType<SmashingRecipe> RECIPE_TYPE = new RecipeType<>(UID, SmashingRecipe.class);

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("goeciamod", "textures/gui/smashing_table.png");
    private static final ResourceLocation FURNACE_TEXTURE =
            new ResourceLocation("minecraft", "textures/gui/container/furnace.png");
    /**
     * The screen position and height of the arrow. Its width is computed on each frame, up to 24
     * pixels plus one.
     */
    private static final int PROGRESS_X = 102;
    private static final int PROGRESS_Y = 49;
    private static final int PROGRESS_HEIGHT = 17;

    private final IDrawable background;
    private final IDrawable icon;

    public SmashingTableRecipeCategory(IGuiHelper guiHelper, ItemStack iconStack) {
        this.background = guiHelper.createBlankDrawable(176, 84);
        this.icon = guiHelper.createDrawableItemStack(iconStack);
    }

    @Override
    public RecipeType<SmashingRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("container.goeciamod.smashing_table");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SmashingRecipe recipe, IFocusGroup focuses) {
        // This reads the ingredients at indices 0, 1 and 2, so every recipe must carry at least
        // three ingredient entries, or get(2) throws.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 47)
                .addIngredients(recipe.m_7527_().get(0))
                .setStandardSlotBackground();
        builder.addSlot(RecipeIngredientRole.INPUT, 32, 47)
                .addIngredients(recipe.m_7527_().get(1))
                .setStandardSlotBackground();
        builder.addSlot(RecipeIngredientRole.INPUT, 75, 47)
                .addIngredients(recipe.m_7527_().get(2))
                .setStandardSlotBackground();
        builder.addSlot(RecipeIngredientRole.OUTPUT, 134, 47)
                .addItemStack(recipe.m_8043_(RegistryAccess.f_243945_))
                .setOutputSlotBackground();
    }

    @Override
    public void draw(SmashingRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Paints the full 176 by 84 region of a 256-square sheet at the origin, which matches the
        // size of the blank background.
        guiGraphics.m_280163_(TEXTURE, 0, 0, 0.0F, 0.0F, 176, 84, 256, 256);

        // Progress arrow loops over the recipe's crafting time (ticks to milliseconds)
        long cycleTime = Math.max(20L, recipe.getCraftingTime() * 50L);
        // Elapsed time within the cycle maps to 0 through 23 pixels. With 100 ticks the cycle is
        // 5000 ms, and a clock remainder of 2500 gives 2500 * 24 / 5000 = 12. The 20 ms floor
        // keeps the divisor above zero when the crafting time is zero or negative.
        int progressWidth = Mth.m_14045_((int) (Util.m_137550_() % cycleTime * 24L / cycleTime), 0, 24);
        // A width of 0 at the start of each cycle draws nothing. Otherwise the drawn width is one
        // more, copied from the arrow sprite at (176, 14) of the vanilla furnace texture.
        if (progressWidth > 0) {
            guiGraphics.m_280163_(FURNACE_TEXTURE,
                    PROGRESS_X, PROGRESS_Y,
                    176.0F, 14.0F,
                    progressWidth + 1, PROGRESS_HEIGHT,
                    256, 256);
        }
    }
}
