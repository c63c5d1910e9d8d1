/*
 * Joins a client world, reads the smashing recipes from that level's recipe data, and checks that
 * the JEI runtime and the EMI registry both list the smashing and cauldron categories in that
 * order. It also checks that both viewers show matching recipes, catalysts and workstations. Both
 * viewers are read through their static `current` holders, so the assertions see whatever the
 * world join left there. The test ends by clearing the client's level field and reloading JEI with
 * only the Goecia plugin, to show that no world means no recipes. It then restores the level for
 * any code that runs later.
 */
package com.Welmetro.goeciamod.compat;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.compat.emi.GoeciaEmiPlugin;
import com.Welmetro.goeciamod.compat.jei.CauldronRecipeCategory;
import com.Welmetro.goeciamod.compat.jei.CauldronRecipeDisplay;
import com.Welmetro.goeciamod.compat.jei.GoeciaJeiPlugin;
import com.Welmetro.goeciamod.compat.jei.SmashingTableRecipeCategory;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.recipe.SmashingRecipe;
import com.mojang.authlib.GameProfile;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;

import java.util.List;
import java.util.UUID;

import mezz.jei.api.JeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class RecipeViewersJobTest {
    /** Job 15: once the client world is loaded, JEI and EMI show both categories with the data's smashing recipes. */
    @Test
    void viewersShowSmashingAndCauldronCategories() {
        TestGame.load();
        ClientLevel level = new ClientLevel(Level.f_46428_);
        Minecraft.m_91087_().joinWorld(level, new LocalPlayer(level, new GameProfile(UUID.randomUUID(), "Viewer")));
        // This list is the reference for both viewers: JEI's smashing list must equal it and EMI's
        // smashing count must match its size. The assertFalse stops both checks from passing on
        // empty data.
        List<SmashingRecipe> data = level.m_7465_().m_44013_(SmashingRecipe.Type.INSTANCE);
        assertFalse(data.isEmpty());

        JeiRuntime jei = JeiRuntime.current;
        // Copying the key set into a list makes the comparison check order as well as membership,
        // smashing first and cauldron second, so it holds only if the map keeps registration
        // order.
        assertEquals(List.of(SmashingTableRecipeCategory.RECIPE_TYPE, CauldronRecipeCategory.RECIPE_TYPE), List.copyOf(jei.categories.keySet()));
        assertEquals(data, jei.recipes.get(SmashingTableRecipeCategory.RECIPE_TYPE));
        // Only the first cauldron entry is checked; the assertions expect one goat hide turning
        // into a stack of two papyrus.
        CauldronRecipeDisplay cauldron = (CauldronRecipeDisplay) jei.recipes.get(CauldronRecipeCategory.RECIPE_TYPE).get(0);
        assertTrue(cauldron.input().m_150930_(ModItems.GOAT_HIDE.get()));
        assertTrue(cauldron.output().m_150930_(ModItems.PAPYRUS.get()) && cauldron.output().m_41613_() == 2);
        assertTrue(jei.catalysts.get(SmashingTableRecipeCategory.RECIPE_TYPE).get(0).m_150930_(ModItems.SMASHING_TABLE_ITEM.get()));
        assertTrue(jei.catalysts.get(CauldronRecipeCategory.RECIPE_TYPE).get(0).m_150930_(Items.f_42544_));
        // The first smashing recipe lays out four slots, and index 3 holds the demonic mercury
        // ingot, the recipe's result.
        var slots = jei.layout(SmashingTableRecipeCategory.RECIPE_TYPE, data.get(0));
        assertEquals(4, slots.size());
        assertTrue(((ItemStack) slots.get(3).ingredients.get(0)).m_150930_(ModItems.DEMONIC_MERCURY_INGOT.get()));

        EmiRegistry emi = EmiRegistry.current;
        assertEquals(List.of(GoeciaEmiPlugin.SMASHING_CATEGORY, GoeciaEmiPlugin.CAULDRON_CATEGORY), emi.categories);
        // Categories are compared by identity, and the count must equal the recipe data's size, so
        // EMI holds exactly one entry per smashing recipe.
        assertEquals(data.size(), emi.recipes.stream().filter(r -> r.getCategory() == GoeciaEmiPlugin.SMASHING_CATEGORY).count());
        EmiRecipe hide = emi.recipes.stream().filter(r -> r.getCategory() == GoeciaEmiPlugin.CAULDRON_CATEGORY).findFirst().orElseThrow();
        assertEquals(2, hide.getOutputs().get(0).amount);
        // Two workstations in total, the same number as the two catalysts checked on the JEI side.
        assertEquals(2, emi.workstations.size());

        // The field is cleared before the reload so the plugin sees no world. It is set back
        // afterwards so the shared client is not left without a level.
        Minecraft.m_91087_().f_91073_ = null; // back at the title screen
        JeiRuntime.load(List.of(new GoeciaJeiPlugin()));
        assertTrue(JeiRuntime.current.recipes.isEmpty(), "with no world loaded JEI gets no recipes");
        Minecraft.m_91087_().f_91073_ = level;
    }
}
