// Stand-in for EMI's EmiIngredient: the stacks that can fill one slot.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.crafting.Ingredient;

public interface EmiIngredient {
    static EmiIngredient of(Ingredient ingredient) {
        // Ignores the ingredient and holds no stacks, unlike EMI, which wraps its stacks.
        return new EmiIngredient() {};
    }
}
