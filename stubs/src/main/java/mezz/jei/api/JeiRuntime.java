// Stand-in for JEI's runtime: calls the discovered plugins and keeps their categories, recipes and catalysts.
package mezz.jei.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public static JeiRuntime current;

    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public JeiRuntime(List<IModPlugin> plugins) {
        plugins.forEach(p -> p.registerCategories(this));
        plugins.forEach(p -> p.registerRecipes(this));
        plugins.forEach(p -> p.registerRecipeCatalysts(this));
    }

    public static void load(List<IModPlugin> plugins) {
        current = new JeiRuntime(plugins);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... list) {
        for (IRecipeCategory<?> c : list) categories.put(c.getRecipeType(), c);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list);
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> t : types) catalysts.computeIfAbsent(t, k -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        // The width and height are ignored in this stub, while JEI's blank drawable reports them
        // as its size.
        return new IDrawable() {};
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack stack) {
        // The stack is ignored in this stub, while JEI's drawable renders it.
        return new IDrawable() {};
    }

    // host: lays out one recipe of a category and returns its slots
    @SuppressWarnings("unchecked")
    public <T> List<Slot> layout(RecipeType<T> type, T recipe) {
        Layout layout = new Layout();
        ((IRecipeCategory<T>) categories.get(type)).setRecipe(layout, recipe, IFocusGroup.EMPTY);
        return layout.slots;
    }

    public static class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            // The role and position are dropped in this stub, while JEI places the slot at that
            // point with that role.
            Slot s = new Slot();
            slots.add(s);
            return s;
        }
    }

    public static class Slot implements IRecipeSlotBuilder {
        public final List<Object> ingredients = new ArrayList<>();

        public IRecipeSlotBuilder addItemStack(ItemStack stack) { ingredients.add(stack); return this; }
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { ingredients.add(ingredient); return this; }
        /**
         * Both background setters do nothing in this stub, while in JEI they give the slot its
         * drawn background.
         */
        public IRecipeSlotBuilder setStandardSlotBackground() { return this; }
        public IRecipeSlotBuilder setOutputSlotBackground() { return this; }
    }
}
