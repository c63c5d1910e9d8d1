// Stand-in for LootContext: the roll of one loot table, knowing which table was asked for.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootContext {
    private final ResourceLocation queriedLootTableId;

    public LootContext(ResourceLocation queriedLootTableId) { this.queriedLootTableId = queriedLootTableId; }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}
