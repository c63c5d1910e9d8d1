/*
 * A recipe that tests three fixed slots of a SimpleContainer and yields `result`, with a crafting
 * time attached. Slot 0 is the ingot, slot 1 the hide and slot 2 the blood. The nested Serializer
 * builds recipes from JSON, where craftingTime defaults to 72. It also writes recipes to and reads
 * them from a network buffer. m_7707_ and m_6671_ tie each recipe to the SMASHING_SERIALIZER entry
 * in ModRecipes and the Type.INSTANCE singleton.
 */
package com.Welmetro.goeciamod.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class SmashingRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final Ingredient ingotIngredient;
    private final Ingredient hideIngredient;
    private final Ingredient bloodIngredient;
    private final ItemStack result;
    private final int craftingTime;

    public SmashingRecipe(ResourceLocation id, Ingredient ingotIngredient, Ingredient hideIngredient, Ingredient bloodIngredient, ItemStack result, int craftingTime) {
        this.id = id;
        this.ingotIngredient = ingotIngredient;
        this.hideIngredient = hideIngredient;
        this.bloodIngredient = bloodIngredient;
        this.result = result;
        this.craftingTime = craftingTime;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level level) {
        // The container is assumed to have at least three slots, in the fixed order ingot, hide,
        // blood.
        ItemStack ingotSlot = container.m_8020_(0);
        ItemStack hideSlot = container.m_8020_(1);
        ItemStack bloodSlot = container.m_8020_(2);
        
        // Each ingredient is tested only against its own slot, so a correct set of items placed in
        // swapped slots does not match.
        return this.ingotIngredient.test(ingotSlot) && 
               this.hideIngredient.test(hideSlot) && 
               this.bloodIngredient.test(bloodSlot);
    }


    @Override
    public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) {
        // The container and access arguments are ignored, and the output is the same as from
        // m_8043_.
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // The recipe accepts every grid size, since matching uses fixed slots rather than a shape.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // This resolves through the registry object, so it only works after ModRecipes.register
        // has run on the event bus.
        return ModRecipes.SMASHING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    /**
     * @return A list of ingredients for the recipe.
     */
    public NonNullList<Ingredient> m_7527_() {
        // The list order (ingot, hide, blood) matches the slot order used by m_5818_.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(this.ingotIngredient);
        ingredients.add(this.hideIngredient);
        ingredients.add(this.bloodIngredient);
        return ingredients;
    }

    public static class Type implements RecipeType<SmashingRecipe> {

        public static final Type INSTANCE = new Type();
        public static final String ID = "smashing";
    }
    
    //Get the crafting time for this recipe.
    public int getCraftingTime() {
        return this.craftingTime;
    }

    public static class Serializer implements RecipeSerializer<SmashingRecipe> {

        @Override
        public SmashingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            Ingredient ingotIngredient = Ingredient.m_43917_(GsonHelper.m_13930_(json, "ingot"));
            Ingredient hideIngredient = Ingredient.m_43917_(GsonHelper.m_13930_(json, "hide"));
            Ingredient bloodIngredient = Ingredient.m_43917_(GsonHelper.m_13930_(json, "blood"));
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            // When the JSON has no "craftingTime" key, 72 is used.
            int craftingTime = GsonHelper.m_13824_(json, "craftingTime", 72);
            return new SmashingRecipe(recipeId, ingotIngredient, hideIngredient, bloodIngredient, result, craftingTime);
        }

        @Override
        public SmashingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            // These reads must follow the exact order m_6178_ writes in: three ingredients, then
            // the result, then the time. Any reordering would shift every later field.
            Ingredient ingotIngredient = Ingredient.m_43940_(buffer);
            Ingredient hideIngredient = Ingredient.m_43940_(buffer);
            Ingredient bloodIngredient = Ingredient.m_43940_(buffer);
            ItemStack result = buffer.m_130267_();
            // This read pairs with the m_130130_ write of craftingTime at the end of m_6178_.
            int craftingTime = buffer.m_130242_();
            return new SmashingRecipe(recipeId, ingotIngredient, hideIngredient, bloodIngredient, result, craftingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SmashingRecipe recipe) {
            recipe.ingotIngredient.m_43923_(buffer);
            recipe.hideIngredient.m_43923_(buffer);
            recipe.bloodIngredient.m_43923_(buffer);
            buffer.m_130055_(recipe.result);
            buffer.m_130130_(recipe.craftingTime);
        }
    }
}
