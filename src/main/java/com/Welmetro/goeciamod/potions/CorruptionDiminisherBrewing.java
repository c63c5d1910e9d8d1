package com.Welmetro.goeciamod.potions;

import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.IBrewingRecipe;

import org.jetbrains.annotations.NotNull;

public class CorruptionDiminisherBrewing implements IBrewingRecipe {
    /**
     * True only when the stack is the Items.f_42589_ item and the potion read from it is the very
     * same instance as the given one, compared by reference rather than by equals.
     */
    private static boolean isPotion(ItemStack stack, Potion potion) {
        return stack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(stack) == potion;
    }

    @Override
    public boolean isInput(@NotNull ItemStack input) {
        // Three stages are accepted; CORRUPTION_DIMINISHER_III is not an input, so the chain stops
        // there.
        return isPotion(input, Potions.f_43599_)
                || isPotion(input, ModPotions.CORRUPTION_DIMINISHER_I.get())
                || isPotion(input, ModPotions.CORRUPTION_DIMINISHER_II.get());
    }

    @Override
    public boolean isIngredient(@NotNull ItemStack ingredient) {
        // Either ingredient passes for any accepted input, even a pairing that getOutput rejects,
        // such as holy water with stage I; getOutput then returns the empty stack.
        return ingredient.m_150930_(ModItems.HOLY_WATER.get()) || ingredient.m_150930_(Items.f_42525_);
    }

    @Override
    public @NotNull ItemStack getOutput(@NotNull ItemStack input, @NotNull ItemStack ingredient) {
        if (isPotion(input, Potions.f_43599_) && ingredient.m_150930_(ModItems.HOLY_WATER.get())) {
            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.CORRUPTION_DIMINISHER_I.get());
        }

        if (isPotion(input, ModPotions.CORRUPTION_DIMINISHER_I.get()) && ingredient.m_150930_(Items.f_42525_)) {
            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.CORRUPTION_DIMINISHER_II.get());
        }
        if (isPotion(input, ModPotions.CORRUPTION_DIMINISHER_II.get()) && ingredient.m_150930_(Items.f_42525_)) {
            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.CORRUPTION_DIMINISHER_III.get());
        }
        // The empty stack is the result for any input and ingredient pair not matched above.
        return ItemStack.f_41583_;
    }
}
