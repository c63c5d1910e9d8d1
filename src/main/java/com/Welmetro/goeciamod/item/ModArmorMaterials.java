/*
 * Holds the numbers of six armor materials and answers the vanilla ArmorMaterial queries from
 * them. Per-piece values are looked up by the piece type's ordinal, in BASE_DURABILITY and in the
 * material's own protection array. Everything else is returned as stored. Repair ingredients come
 * from suppliers over ModItems fields, so those items are read only when asked for.
 */
package com.Welmetro.goeciamod.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor materials of the six sets. Arguments: name, durability multiplier, protection for
 * helmet/chestplate/leggings/boots, enchantability, toughness, knockback resistance and the
 * repair ingredient.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    SYLVER("sylver", 20, new int[]{2, 6, 5, 2}, 15, 0f, 0f, () -> Ingredient.m_43929_(ModItems.SYLVER_INGOT.get())),
    TIN("tin", 25, new int[]{2, 6, 5, 2}, 15, 0.5f, 0f, () -> Ingredient.m_43929_(ModItems.TIN_INGOT.get())),
    LEAD("lead", 30, new int[]{3, 7, 6, 3}, 15, 1.5f, 0.05f, () -> Ingredient.m_43929_(ModItems.LEAD_INGOT.get())),
    MERCURY("mercury", 35, new int[]{3, 8, 6, 3}, 15, 2.5f, 0.1f, () -> Ingredient.m_43929_(ModItems.MERCURY_INGOT.get())),
    BRONZE("bronze", 15, new int[]{2, 5, 4, 2}, 15, 0f, 0f, () -> Ingredient.m_43929_(ModItems.BRONZE_INGOT.get())),
    /**
     * DEMON has the highest multiplier, enchantability and toughness of the six, and is repaired
     * with DEMON_HIDE instead of an ingot.
     */
    DEMON("demon", 40, new int[]{3, 8, 6, 3}, 20, 3f, 0.1f, () -> Ingredient.m_43929_(ModItems.DEMON_HIDE.get()));

    /**
     * Base durability per piece, multiplied by the material's multiplier.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Four values in ArmorItem.Type order, read by ordinal; each constant must pass exactly four
     * or the later piece types index past the end.
     */
    private final int[] protection;
    private final int enchantability;
    private final float toughness;
    private final float knockbackResistance;
    // Resolved lazily: the ingots are registered after this enum loads.
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protection, int enchantability,
                      float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantability = enchantability;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Base for the piece times the multiplier: LEAD leggings read index 2, giving 15 × 30 =
        // 450, and a DEMON chestplate gets 16 × 40 = 640.
        return BASE_DURABILITY[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.protection[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        // All six materials return this same sound event.
        return SoundEvents.f_11677_;
    }

    @Override
    public Ingredient m_6230_() {
        // The supplier runs on each call, so the ingredient is built from whatever item the
        // RegistryObject holds at that moment.
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // Prefixed with the mod namespace, so LEAD yields goeciamod:lead.
        return "goeciamod:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
