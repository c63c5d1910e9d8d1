// Stand-in for Forge's forge:loot_table_id condition: passes when the rolled table has the given id.
package net.minecraftforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation id) implements LootItemCondition {
    @Override
    public boolean test(LootContext ctx) { return id.equals(ctx.getQueriedLootTableId()); }
}
