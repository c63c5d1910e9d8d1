/*
 * Adds the exorcist profession's trades when Forge fires VillagerTradesEvent, and ignores every
 * other profession. Two offers are appended at each level from 1 to 5, most of them paying with or
 * taking CORRUPTED_EMERALD. Villager experience per trade rises from 2 to 8 as the level climbs.
 * Each offer is a lambda, so a fresh MerchantOffer is built whenever a villager draws that
 * listing.
 */
package com.Welmetro.goeciamod.villager;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod")
public class ModVillagerTrades {

    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {

        // The event fires once per profession, so this identity check keeps these trades off all
        // other professions.
        if (event.getType() != ModVillagers.EXORCIST.get()) return;

        var trades = event.getTrades();

        // NIVEL 1 (Rookie)
        trades.get(1).add((trader, rand) ->
                new MerchantOffer(new ItemStack(ModItems.DEMON_HIDE.get(), 32),
                        new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 1), 10, 2, 0.02f)
        );
        // The MerchantOffer arguments are cost, result, max uses, villager experience and price
        // multiplier. Both level 1 offers take 32 DEMON_HIDE and are capped at 10 uses.
        trades.get(1).add((trader, rand) ->
                new MerchantOffer(new ItemStack(ModItems.DEMON_HIDE.get(), 32),
                        new ItemStack(Items.f_42616_, 1), 10, 2, 0.02f)
        );

        // NIVEL 2 (Apprentice)
        trades.get(2).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 2),
                        new ItemStack(ModItems.DEMON_BONE.get(), 1), 16, 2, 0.02f));
        // One CORRUPTED_EMERALD buys 8 DIVINE_BOTTLE, while a single DEMON_BONE costs 2. Both
        // offers allow 16 uses.
        trades.get(2).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 1),
                        new ItemStack(ModItems.DIVINE_BOTTLE.get(), 8), 16, 2, 0.02f));


        // NIVEL 3 (Journeyman)
        trades.get(3).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 1),
                        new ItemStack(ModBlocks.STAR_SAND.get(), 4), 16, 4, 0.02f));
        trades.get(3).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 1),
                        new ItemStack(ModBlocks.CORRUPTED_SAND.get(), 4), 16, 4, 0.02f));

        // NIVEL 4 (Expert)
        trades.get(4).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 1),
                        new ItemStack(ModBlocks.PINK_SAND.get(), 4), 16, 6, 0.02f));
        trades.get(4).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 1),
                        new ItemStack(ModBlocks.PURPLE_SAND.get(), 4), 16, 6, 0.02f));

        // NIVEL 5 (Master)
        trades.get(5).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 20),
                        new ItemStack(ModItems.CORE_OF_LIFE.get(), 1), 16, 8, 0.02f));
        // The master offers are the costliest, at 20 and 25 CORRUPTED_EMERALD, and each gives 8
        // experience per trade. Every offer here shares the 0.02 price multiplier.
        trades.get(5).add((trader, rand) -> new MerchantOffer(new ItemStack(ModItems.CORRUPTED_EMERALD.get(), 25),
                        new ItemStack(ModItems.HOLY_WATER.get(), 1), 16, 8, 0.02f));
    }
}
