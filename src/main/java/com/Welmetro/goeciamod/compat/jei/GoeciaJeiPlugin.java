/*
 * Connects the mod's smashing and cauldron recipes to JEI, which finds this class through its
 * annotation and calls the register methods. Categories come first, then recipes keyed by each
 * category's RECIPE_TYPE, then catalyst items linked to those categories. Smashing recipes are
 * looked up through the Minecraft instance, while the single cauldron recipe is built by hand
 * here.
 */
package com.Welmetro.goeciamod.compat.jei;

import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.recipe.SmashingRecipe;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@JeiPlugin
public class GoeciaJeiPlugin implements IModPlugin {
    private static final ResourceLocation PLUGIN_UID = new ResourceLocation("goeciamod", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The smashing category takes its icon from the default stack of the smashing table item,
        // while the cauldron category builds its own icon.
        registration.addRecipeCategories(new SmashingTableRecipeCategory(
                registration.getJeiHelpers().getGuiHelper(),
                ModItems.SMASHING_TABLE_ITEM.get().m_7968_()
        ));
        registration.addRecipeCategories(new CauldronRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        Minecraft minecraft = Minecraft.m_91087_();
        // When this field is null the method returns before adding anything, so both the smashing
        // list and the cauldron display are skipped.
        if (minecraft.f_91073_ == null) {
            return;
        }

        List<SmashingRecipe> recipes = minecraft.f_91073_.m_7465_()
                .m_44013_(SmashingRecipe.Type.INSTANCE);
        registration.addRecipes(SmashingTableRecipeCategory.RECIPE_TYPE, recipes);
        // A single fixed display: one goat hide in and two papyrus out, with the same vanilla item
        // that serves as the cauldron icon and catalyst. The arguments follow the record's order:
        // input, output, catalyst, description.
        registration.addRecipes(CauldronRecipeCategory.RECIPE_TYPE, List.of(
                new CauldronRecipeDisplay(
                        new ItemStack(ModItems.GOAT_HIDE.get()),
                        new ItemStack(ModItems.PAPYRUS.get(), 2),
                        new ItemStack(Items.f_42544_),
                        Component.m_237115_("jei.goeciamod.cauldron.consume_one_level")
                )
        ));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each catalyst is linked through the RECIPE_TYPE constant its category returns.
        registration.addRecipeCatalyst(ModItems.SMASHING_TABLE_ITEM.get(), SmashingTableRecipeCategory.RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(Items.f_42544_), CauldronRecipeCategory.RECIPE_TYPE);
    }
}
