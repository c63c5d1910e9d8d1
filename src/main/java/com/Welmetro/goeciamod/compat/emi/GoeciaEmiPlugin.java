/*
 * EMI entry point that registers two recipe categories, their workstation items, every smashing
 * recipe in the recipe manager, and one fixed cauldron recipe. The category constants are static,
 * and both recipe classes read them in their constructors.
 */
package com.Welmetro.goeciamod.compat.emi;

import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.recipe.SmashingRecipe;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

@EmiEntrypoint
public class GoeciaEmiPlugin implements EmiPlugin {
    /**
     * The category icon is the same smashing table item that is registered as its workstation.
     */
    public static final EmiRecipeCategory SMASHING_CATEGORY = new EmiRecipeCategory(
            new ResourceLocation("goeciamod", "smashing"),
            EmiStack.of(ModItems.SMASHING_TABLE_ITEM.get())
    );

    /**
     * One vanilla item serves as this category's icon, its workstation and the cauldron recipe's
     * catalyst.
     */
    public static final EmiRecipeCategory CAULDRON_CATEGORY = new EmiRecipeCategory(
            new ResourceLocation("goeciamod", "cauldron"),
            EmiStack.of(Items.f_42544_)
    );

    @Override
    public void register(EmiRegistry registry) {
        // Categories are added before the workstations and recipes that refer to them.
        registry.addCategory(SMASHING_CATEGORY);
        registry.addCategory(CAULDRON_CATEGORY);
        registry.addWorkstation(SMASHING_CATEGORY, EmiStack.of(ModItems.SMASHING_TABLE_ITEM.get()));
        registry.addWorkstation(CAULDRON_CATEGORY, EmiStack.of(Items.f_42544_));

        // Each loaded recipe of the smashing type gets one display entry; an empty list adds
        // nothing.
        for (SmashingRecipe recipe : registry.getRecipeManager().m_44013_(SmashingRecipe.Type.INSTANCE)) {
            registry.addRecipe(new SmashingEmiRecipe(recipe));
        }

        // Built by hand rather than from recipe data; one goat hide yields a stack of 2 papyrus.
        // The id sits under an emi/cauldron path so it stays separate from data recipe ids.
        registry.addRecipe(new CauldronEmiRecipe(
                new ResourceLocation("goeciamod", "emi/cauldron/goat_hide_to_papyrus"),
                EmiStack.of(ModItems.GOAT_HIDE.get()),
                EmiStack.of(ModItems.PAPYRUS.get().m_7968_(), 2),
                EmiStack.of(Items.f_42544_),
                Component.m_237115_("recipe.goeciamod.cauldron.consume_one_level")
        ));
    }
}
