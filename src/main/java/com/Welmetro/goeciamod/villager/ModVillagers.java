/*
 * Registers a point-of-interest type built from the VASIJA block and an exorcist profession tied
 * to it. register must add both deferred registers to the event bus before either RegistryObject
 * is read. The profession's predicates call MAGIC_POI.get inside lambdas, so they resolve it only
 * when checked, after the registries are filled.
 */
package com.Welmetro.goeciamod.villager;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "goeciamod");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "goeciamod");

    /**
     * The POI matches the states copied from VASIJA's m_49965_().m_61056_(). It has 1 ticket and a
     * valid range of 1, so only one villager at a time can claim a given block.
     */
    public static final RegistryObject<PoiType> MAGIC_POI = POI_TYPES.register("magic_poi",
            () -> new PoiType(ImmutableSet.copyOf(ModBlocks.VASIJA.get().m_49965_().m_61056_()), 1, 1));

    /**
     * Both job-site predicates accept only MAGIC_POI. The two empty sets mean the profession has
     * no requested items and no secondary POI blocks.
     */
    public static final RegistryObject<VillagerProfession> EXORCIST = VILLAGER_PROFESSIONS.register("exorcist",
            () -> new VillagerProfession("exorcist",
                    holder -> holder.get() == MAGIC_POI.get(),
                    holder -> holder.get() == MAGIC_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(),
                    SoundEvents.f_12566_));

    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
