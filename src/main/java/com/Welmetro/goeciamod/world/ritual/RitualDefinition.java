/*
 * Immutable description of one ritual: its id, template, center block, required items, ingredient
 * radius and boss entity type.
 */
package com.Welmetro.goeciamod.world.ritual;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record RitualDefinition(String id, ResourceLocation templateId, Block centerBlock, List<Item> requiredItems, double ingredientRadius, EntityType<? extends Mob> bossType) {
}
