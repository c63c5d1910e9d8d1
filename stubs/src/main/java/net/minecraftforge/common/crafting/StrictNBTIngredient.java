// Stand-in for Forge's StrictNBTIngredient: matches one stack's item and its exact NBT tag.
package net.minecraftforge.common.crafting;

import java.util.List;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class StrictNBTIngredient extends Ingredient {
    private final ItemStack stack;

    protected StrictNBTIngredient(ItemStack stack) {
        super(List.of(stack), List.of());
        this.stack = stack;
    }

    public static StrictNBTIngredient of(ItemStack stack) { return new StrictNBTIngredient(stack.m_41777_()); }

    @Override public boolean test(@Nullable ItemStack s) {
        return s != null && s.m_150930_(stack.m_41720_()) && Objects.equals(stack.m_41783_(), s.m_41783_());
    }
}
