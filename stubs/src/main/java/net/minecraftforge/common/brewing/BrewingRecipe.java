// Stand-in for Forge's BrewingRecipe: a brewing rule from two Ingredients to a fixed output stack.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipe implements IBrewingRecipe {
    private final Ingredient input, ingredient;
    private final ItemStack output;

    public BrewingRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public boolean isInput(ItemStack stack) { return input.test(stack); }

    @Override
    public boolean isIngredient(ItemStack stack) { return ingredient.test(stack); }

    @Override
    public ItemStack getOutput(ItemStack in, ItemStack ing) {
        return isInput(in) && isIngredient(ing) ? output.m_41777_() : ItemStack.f_41583_; // copy / EMPTY
    }
}
