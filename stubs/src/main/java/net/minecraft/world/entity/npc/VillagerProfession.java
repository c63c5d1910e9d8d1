// Stand-in for Minecraft's VillagerProfession: name, job-site predicates, items, secondary POI, work sound.
package net.minecraft.world.entity.npc;

import java.util.function.Predicate;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite,
                                 ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
    public static final VillagerProfession NONE = net.minecraft.core.Registry.m_122965_(net.minecraft.core.registries.BuiltInRegistries.VILLAGER_PROFESSION, "none",
            new VillagerProfession("none", h -> false, h -> false, ImmutableSet.of(), ImmutableSet.of(), null)); // host: the vanilla jobless profession
    @Override public String toString() { return name; }
}
