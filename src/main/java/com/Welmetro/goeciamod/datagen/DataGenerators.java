/*
 * Registers the world-generation provider with the data generator when the mod bus fires the
 * gather-data event.
 */
package com.Welmetro.goeciamod.datagen;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.datagen.providers.ModWorldGenProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the mod's providers when data is gathered, on the mod bus.
 */
@Mod.EventBusSubscriber(modid = GoeciaMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider only runs when server data is requested, and receives the registry lookup
        // it builds its entries against.
        generator.addProvider(event.includeServer(), new ModWorldGenProvider(generator.getPackOutput(), event.getLookupProvider()));
    }
}
