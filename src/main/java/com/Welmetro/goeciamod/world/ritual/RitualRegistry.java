/*
 * Holds the fixed list of ritual definitions and the union of all their ingredients, both filled
 * as the constants below are created. values gives the executor the rituals in registration order,
 * and isRitualIngredient lets it ignore dropped items that belong to no ritual.
 */
package com.Welmetro.goeciamod.world.ritual;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class RitualRegistry {
    /**
     * These collections must be declared before the register calls below, because static fields
     * initialize in textual order and register would otherwise see null.
     */
    private static final List<RitualDefinition> RITUALS = new ArrayList<>();
    private static final Set<Item> ALL_INGREDIENTS = new LinkedHashSet<>();

    /**
     * The 3.0 is the ingredient radius, the horizontal reach used when gathering items around the
     * center.
     */
    public static final RitualDefinition ALTAR_T1 = register(new RitualDefinition(
            "circle_of_whispers_t1",
            new ResourceLocation("goeciamod", "altar_t1"),
            ModBlocks.BLACK_ALTAR_SANDSTONE.get(),
            List.of(
                    ModItems.DEMON_BLOOD.get(),
                    ModItems.COUNT_SIGIL.get(),
                    ModItems.GOLD_PLATE.get()
            ),
            3.0D,
            ModEntityTypes.FURFUR_BOSS.get()
    ));

    public static final RitualDefinition ALTAR_T2 = register(new RitualDefinition(
            "circle_of_whispers_t2",
            new ResourceLocation("goeciamod", "altar_t2"),
            ModBlocks.BLACK_ALTAR_SANDSTONE.get(),
            List.of(
                    ModItems.DEMON_BLOOD.get(),
                    ModItems.COUNT_SIGIL.get(),
                    ModItems.GOLD_PLATE.get()
            ),
            3.0D,
            ModEntityTypes.FURFUR_BOSS.get()
    ));

    private RitualRegistry() {
    }

    /**
     * Adds the ritual and its ingredients; the ingredient set merges duplicates, so rituals that
     * share items add no new ingredient entries.
     */
    private static RitualDefinition register(RitualDefinition ritual) {
        RITUALS.add(ritual);
        ALL_INGREDIENTS.addAll(ritual.requiredItems());
        return ritual;
    }

    public static List<RitualDefinition> values() {
        // Returns an unmodifiable copy, so callers cannot alter the registry through it.
        return List.copyOf(RITUALS);
    }

    public static boolean isRitualIngredient(Item item) {
        return ALL_INGREDIENTS.contains(item);
    }
}
