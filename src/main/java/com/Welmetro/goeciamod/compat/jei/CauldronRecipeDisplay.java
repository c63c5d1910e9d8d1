/*
 * An immutable bundle of the three stacks and the text that one cauldron display shows.
 */
package com.Welmetro.goeciamod.compat.jei;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public record CauldronRecipeDisplay(ItemStack input, ItemStack output, ItemStack catalyst, Component description) {
}
