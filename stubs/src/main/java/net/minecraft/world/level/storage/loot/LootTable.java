// Stand-in for LootTable: vanilla pools are not rebuilt, so a roll is the global loot modifiers' output for the table id.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {
    /** Host side: rolls table {@code id} (e.g. minecraft:entities/goat) and applies the loaded global loot modifiers. */
    public static ObjectArrayList<ItemStack> roll(ResourceLocation id) {
        LootContext ctx = new LootContext(id);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (var modifier : LootModifierManager.modifiers()) loot = modifier.apply(loot, ctx);
        return loot;
    }
}
