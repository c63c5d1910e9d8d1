/*
 * Finds and flags dropped items for rituals. findNearbyItems lists live, non-empty item entities
 * near an altar center that lack the consumed flag, and findRequiredItems picks one distinct
 * entity per required ingredient from that list. isReserved reads the flag that the executor sets
 * before consuming. RitualItems carries the matched entities in required-item order.
 */
package com.Welmetro.goeciamod.world.ritual;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;

public final class RitualItemChecker {
    public static final String CONSUMED_TAG = "goeciamod_ritual_consumed";

    private RitualItemChecker() {
    }

    public static List<ItemEntity> findNearbyItems(ServerLevel level, BlockPos centerPos, double radius) {
        // The box is the center block grown by the radius horizontally and by 1.5 vertically; with
        // radius 3 around x=10 it covers x 7 to 14.
        AABB searchBox = new AABB(centerPos).m_82377_(radius, 1.5D, radius);
        return level.m_6443_(ItemEntity.class, searchBox,
                item -> item.m_6084_() && !item.m_32055_().m_41619_() && !isReserved(item));
    }

    public static Optional<RitualItems> findRequiredItems(ServerLevel level, BlockPos centerPos, RitualDefinition ritual) {
        List<ItemEntity> nearbyItems = findNearbyItems(level, centerPos, ritual.ingredientRadius());
        List<ItemEntity> matchedItems = new ArrayList<>();
        Set<ItemEntity> usedEntities = new HashSet<>();

        // Greedy match: each required item takes the first unused entity of that type, and one
        // entity fills one requirement whatever its stack size, so two requirements for the same
        // item need two separate entities. Any unmet requirement empties the whole result.
        for (Item requiredItem : ritual.requiredItems()) {
            ItemEntity match = null;

            for (ItemEntity itemEntity : nearbyItems) {
                if (usedEntities.contains(itemEntity)) {
                    continue;
                }

                if (itemEntity.m_32055_().m_150930_(requiredItem)) {
                    match = itemEntity;
                    break;
                }
            }

            if (match == null) {
                return Optional.empty();
            }

            matchedItems.add(match);
            usedEntities.add(match);
        }

        RitualDebugLogger.debug("ITEMS MATCHED");
        return Optional.of(new RitualItems(List.copyOf(matchedItems)));
    }

    public static boolean isReserved(ItemEntity itemEntity) {
        return itemEntity.getPersistentData().m_128471_(CONSUMED_TAG);
    }

    public record RitualItems(List<ItemEntity> matchedEntities) {
    }
}
