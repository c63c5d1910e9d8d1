package com.Welmetro.goeciamod.potions.recipes;

import com.Welmetro.goeciamod.potions.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;

public class DeathOmenPotionRecipe {

    public static void registerBrewingRecipes(){
        // Turns a bottle holding the vanilla potion given as input (matched with its NBT, so no other
        // potion) into the death potion; must run after potion registration, since it calls get().
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(
                new ItemStack(Items.f_42589_), Potions.f_43585_)), Ingredient.m_43929_(Items.f_220219_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.DEATH_POTION.get()));
    }
}
