/*
 * A brewing recipe that matches a bottle whose potion is exactly `input`, plus an item that is
 * exactly `ingredient`. It outputs the same item kind, carrying `result` instead. Both checks
 * compare by identity.
 */
package com.Welmetro.goeciamod.potions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class AddNewPotionRecipeHelper implements IBrewingRecipe {
    private final Potion input;
    private final Item ingredient;
    private final Potion result;

    public AddNewPotionRecipeHelper(Potion input, Item ingredient, Potion result) {
        this.input = input;
        this.result = result;
        this.ingredient = ingredient;
    }

    @Override
    public boolean isInput(ItemStack input) {
        return PotionUtils.m_43579_(input) == this.input;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_41720_() == this.ingredient;
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // When either check fails, f_41583_ is returned instead of a new stack.
        if (!this.isInput(input) || !this.isIngredient(ingredient)) return ItemStack.f_41583_;
        ItemStack out = new ItemStack(input.m_41720_());
        // The output starts from an empty tag, so no data from the input stack is carried over
        // before the result potion is written.
        out.m_41751_(new CompoundTag());
        PotionUtils.m_43549_(out, this.result);
        return out;
    }
}
