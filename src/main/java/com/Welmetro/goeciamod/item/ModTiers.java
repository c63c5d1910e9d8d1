/*
 * Five ForgeTier constants for the mod's metals. Each one takes a level, durability, mining speed,
 * attack damage bonus, enchantability, a block tag and a repair ingredient supplier. Each tier is
 * repaired with its own ingot.
 */
package com.Welmetro.goeciamod.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModTiers {

    /**
     * The repair ingredient is a supplier, so the ingot is looked up on use and not while this
     * class initialises.
     */
    public static final ForgeTier SYLVER = new ForgeTier(2, 400, 7f,
            2.5f, 15, BlockTags.f_144285_, () -> Ingredient.m_43929_(ModItems.SYLVER_INGOT.get()));

    public static final ForgeTier TIN = new ForgeTier(2, 900,
            7.5f, 2.8f, 15, BlockTags.f_144285_, () -> Ingredient.m_43929_(ModItems.TIN_INGOT.get()));

    public static final ForgeTier LEAD = new ForgeTier(3, 1800,
            8.5f, 3.5f, 15, BlockTags.f_144286_, () -> Ingredient.m_43929_(ModItems.LEAD_INGOT.get()));

    public static final ForgeTier MERCURY = new ForgeTier(3, 2400,
            12.5f, 4.2f, 15, BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.MERCURY_INGOT.get()));

    /**
     * BRONZE has the lowest values of the five: level 1, 200 uses and speed 5.
     */
    public static final ForgeTier BRONZE = new ForgeTier(1, 200,
            5.0f, 1f, 15, BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.BRONZE_INGOT.get()));
}
