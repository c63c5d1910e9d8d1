/*
 * Lays out one hand-built cauldron recipe for JEI as three item slots in a row, with a line of
 * text above them. JEI reads the type, title, background and icon to frame the category, calls
 * setRecipe once to place the slots, and calls draw on each frame to add the text and arrows.
 * GoeciaJeiPlugin adds displays and the catalyst under this same RECIPE_TYPE, so both must use
 * this constant.
 */
package com.Welmetro.goeciamod.compat.jei;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CauldronRecipeCategory implements IRecipeCategory<CauldronRecipeDisplay> {
    public static final ResourceLocation UID = new ResourceLocation("goeciamod", "cauldron");
    public static final RecipeType<CauldronRecipeDisplay> RECIPE_TYPE = new RecipeType<>(UID, CauldronRecipeDisplay.class);

    private final IDrawable background;
    private final IDrawable icon;

    public CauldronRecipeCategory(IGuiHelper guiHelper) {
        // A blank 150 by 60 area, so everything visible comes from the slot backgrounds and from
        // draw.
        this.background = guiHelper.createBlankDrawable(150, 60);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(Items.f_42544_));
    }

    @Override
    public RecipeType<CauldronRecipeDisplay> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.goeciamod.cauldron");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CauldronRecipeDisplay recipe, IFocusGroup focuses) {
        // The slots sit 54 pixels apart at x 10, 64 and 118, all at y 21, which leaves gaps for
        // the arrows painted in draw.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 21)
                .addItemStack(recipe.input())
                .setStandardSlotBackground();
        builder.addSlot(RecipeIngredientRole.CATALYST, 64, 21)
                .addItemStack(recipe.catalyst())
                .setStandardSlotBackground();
        builder.addSlot(RecipeIngredientRole.OUTPUT, 118, 21)
                .addItemStack(recipe.output())
                .setOutputSlotBackground();
    }

    @Override
    public void draw(CauldronRecipeDisplay recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The description goes at (10, 4) above the slots, in dark grey and with no shadow.
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, recipe.description(), 10, 4, 0x404040, false);
        // Two plain arrows between the input, catalyst and output slots
        guiGraphics.m_280509_(33, 29, 55, 31, 0xFF8A8A8A);
        // Each arrow is a bar two pixels high at y 29 to 31 plus a block at y 25 to 35. Both
        // centre on y 30, the middle of an 18-pixel slot that starts at y 21.
        guiGraphics.m_280509_(52, 25, 58, 35, 0xFF8A8A8A);
        guiGraphics.m_280509_(87, 29, 109, 31, 0xFF8A8A8A);
        guiGraphics.m_280509_(106, 25, 112, 35, 0xFF8A8A8A);
    }
}
