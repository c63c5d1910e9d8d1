// Stand-in for EMI's EmiStack: one item stack with an amount.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class EmiStack implements EmiIngredient {
    public final long amount;

    /**
     * The item stack is discarded in this stub, while EMI's EmiStack keeps it.
     */
    private EmiStack(ItemStack stack, long amount) {
        this.amount = amount;
    }

    public static EmiStack of(ItemStack stack) {
        return new EmiStack(stack, stack.m_41613_());
    }

    public static EmiStack of(ItemStack stack, long amount) {
        return new EmiStack(stack, amount);
    }

    public static EmiStack of(ItemLike item) {
        return of(new ItemStack(item));
    }
}
