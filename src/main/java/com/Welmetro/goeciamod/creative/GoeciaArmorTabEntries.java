/*
 * Groups armor-set item suppliers into fixed, ordered lists, one static method per material, plus
 * one list of swords. Each method builds its list with List.of. The result is unmodifiable, keeps
 * the written order, and throws NullPointerException if any referenced supplier field is still
 * null when the method runs.
 */
package com.Welmetro.goeciamod.creative;

import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;

public class GoeciaArmorTabEntries {

    public static List<Supplier<? extends ItemLike>> sylver() {
        return List.of(ModItems.SYLVER_HELMET,ModItems.SYLVER_CHESTPLATE,ModItems.SYLVER_LEGGING,ModItems.SYLVER_BOOTS);
    }
    public static List<Supplier<? extends ItemLike>> tin() {
        return List.of(ModItems.TIN_HELMET,ModItems.TIN_CHESTPLATE,ModItems.TIN_LEGGING,ModItems.TIN_BOOTS);
    }
    public static List<Supplier<? extends ItemLike>> lead() {
        return List.of(ModItems.LEAD_HELMET,ModItems.LEAD_CHESTPLATE,ModItems.LEAD_LEGGING,ModItems.LEAD_BOOTS);
    }
    public static List<Supplier<? extends ItemLike>> mercury() {
        return List.of(ModItems.MERCURY_HELMET,ModItems.MERCURY_CHESTPLATE,ModItems.MERCURY_LEGGING,ModItems.MERCURY_BOOTS);
    }
    public static List<Supplier<? extends ItemLike>> bronze() {
        return List.of(ModItems.BRONZE_HELMET,ModItems.BRONZE_CHESTPLATE,ModItems.BRONZE_LEGGING,ModItems.BRONZE_BOOTS);
    }
    /**
     * Unlike the other armor sets, this list has five entries, with LIFESTEAL_SKILL after the
     * boots; the same supplier is also returned by GoeciaTabEntries.miscellaneous().
     */
    public static List<Supplier<? extends ItemLike>> demon() {
        return List.of(ModItems.DEMON_HELMET,ModItems.DEMON_CHESTPLATE,ModItems.DEMON_LEGGING,ModItems.DEMON_BOOTS,ModItems.LIFESTEAL_SKILL);
    }
    /**
     * Materials follow the same order as the tool lists in GoeciaToolsTabEntries.
     */
    public static List<Supplier<? extends ItemLike>> swords() {
        return List.of(ModItems.SYLVER_SWORD,ModItems.TIN_SWORD,ModItems.LEAD_SWORD,ModItems.MERCURY_SWORD,ModItems.BRONZE_SWORD);
    }
}
