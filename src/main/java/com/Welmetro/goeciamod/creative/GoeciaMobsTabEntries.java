/*
 * Returns a new unmodifiable five-entry list of supplier references on each call; no supplier is
 * resolved here.
 */
package com.Welmetro.goeciamod.creative;

import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;

public class GoeciaMobsTabEntries {

    public static List<Supplier<? extends ItemLike>> spawnEggs()  {
        return List.of(ModItems.INSECT_SPAWN_EGG,ModItems.SERVANT_SPAWN_EGG,ModItems.NETHER_IMP_SPAWN_EGG,ModItems.SWAMP_IMP_SPAWN_EGG,ModItems.VILLAGER_GUARDIAN);
    }
}
