// Stand-in for Forge's ForgeTier: a Tier from plain values, repair ingredient resolved lazily.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class ForgeTier implements Tier {
    private final int level, uses, enchantability;
    private final float speed, attackDamageBonus;
    private final Supplier<Ingredient> repairIngredient;

    /**
     * This stub ignores the block tag, while Forge's ForgeTier keeps it and returns it from
     * getTag.
     */
    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantability, TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.level = level; this.uses = uses; this.speed = speed; this.attackDamageBonus = attackDamageBonus;
        this.enchantability = enchantability; this.repairIngredient = repairIngredient;
    }

    @Override public int m_6609_() { return uses; }
    @Override public float m_6624_() { return speed; }
    @Override public float m_6631_() { return attackDamageBonus; }
    @Override public int m_6604_() { return level; }
    @Override public int m_6601_() { return enchantability; }
    @Override public Ingredient m_6282_() { return repairIngredient.get(); }
}
