/*
 * Returns four five-entry lists of tool suppliers, one per tool kind, each ordered sylver, tin,
 * lead, mercury, bronze. This matches GoeciaArmorTabEntries.swords(), so index i names the same
 * material in every list; for example, index 3 is MERCURY. Each call builds a new unmodifiable
 * list.
 */
package com.Welmetro.goeciamod.creative;

import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;

public class GoeciaToolsTabEntries {

    public static List<Supplier<? extends ItemLike>> pickaxes() {
        return List.of(ModItems.SYLVER_PICKAXE,ModItems.TIN_PICKAXE,ModItems.LEAD_PICKAXE,ModItems.MERCURY_PICKAXE,ModItems.BRONZE_PICKAXE);
    }
    public static List<Supplier<? extends ItemLike>> shovels() {
        return List.of(ModItems.SYLVER_SHOVEL,ModItems.TIN_SHOVEL,ModItems.LEAD_SHOVEL,ModItems.MERCURY_SHOVEL,ModItems.BRONZE_SHOVEL);
    }
    public static List<Supplier<? extends ItemLike>> axes() {
        return List.of(ModItems.SYLVER_AXE,ModItems.TIN_AXE,ModItems.LEAD_AXE,ModItems.MERCURY_AXE,ModItems.BRONZE_AXE);
    }
    public static List<Supplier<? extends ItemLike>> hoes() {
        return List.of(ModItems.SYLVER_HOE,ModItems.TIN_HOE,ModItems.LEAD_HOE,ModItems.MERCURY_HOE,ModItems.BRONZE_HOE);
    }
}
