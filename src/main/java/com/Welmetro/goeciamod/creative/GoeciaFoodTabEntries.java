/*
 * Returns two parallel nine-entry lists of apple suppliers, the plain ones and their ENCHANTED_
 * counterparts. Only supplier references are stored, so get() is never called here.
 */
package com.Welmetro.goeciamod.creative;

import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;

public class GoeciaFoodTabEntries {
    public static List<Supplier<? extends ItemLike>> apples()  {
        return List.of(ModItems.JUMP_APPLE,ModItems.DARK_APPLE,ModItems.SPEED_APPLE,ModItems.INVISIBILITY_APPLE,ModItems.NIGHT_VISION_APPLE,ModItems.SLOW_FALLING_APPLE,ModItems.FIRE_RESISTANCE_APPLE,ModItems.BOOST_APPLE,ModItems.WATER_BREATHING_APPLE);
    }
    /**
     * Index i here pairs with index i in apples(); for example, index 2 is the SPEED apple in both
     * lists.
     */
    public static List<Supplier<? extends ItemLike>> enchantedApples()  {
        return List.of(ModItems.ENCHANTED_JUMP_APPLE,ModItems.ENCHANTED_DARK_APPLE,ModItems.ENCHANTED_SPEED_APPLE,ModItems.ENCHANTED_INVISIBILITY_APPLE,ModItems.ENCHANTED_NIGHT_VISION_APPLE,ModItems.ENCHANTED_SLOW_FALLING_APPLE,ModItems.ENCHANTED_FIRE_RESISTANCE_APPLE,ModItems.ENCHANTED_BOOST_APPLE,ModItems.ENCHANTED_WATER_BREATHING_APPLE);
    }
}
